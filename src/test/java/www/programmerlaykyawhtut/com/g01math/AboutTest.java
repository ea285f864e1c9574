/*
 * Checks under Robolectric that the about screen shows the app name, and that back opens the menu
 * and finishes itself.
 */
package www.programmerlaykyawhtut.com.g01math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	@Test
	public void showsItsLayoutAndBackLeadsToMenu() {
		about screen = Robolectric.buildActivity(about.class).setup().get();
		// Takes the first child of the content frame as the layout's root; a root that is not a
		// TextView makes this cast throw.
		TextView shown = (TextView) ((FrameLayout) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(screen.getString(R.string.app_name), shown.getText().toString());
		screen.onBackPressed();
		assertEquals(start.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}
}
