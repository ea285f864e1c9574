package www.programmerlaykyawhtut.com.g01math;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * About screen opened from the menu's t3 link. start finishes itself on the way here, so back
 * opens it again in place of this screen.
 */
public class about extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
	}
	public void onBackPressed() {
		startActivity(new Intent(getApplicationContext(), start.class));
		finish();
	}
}
