/*
 * Drives the game1 screen under Robolectric: each of the ten number buttons must put its own raw
 * clip in the shared mp field and play it, releasing the player it replaces. Back must show a
 * toast once before a second press opens the menu.
 */
package www.programmerlaykyawhtut.com.g01math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Game1Test {
	@Before
	public void mediaInfo() {
		// Gives every media source a 60000 ms duration and no preparation delay, so shadow players
		// can prepare and play.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	@Test
	public void eachButtonPlaysItsOwnClipAndCutsTheLastOff() {
		game1 board = Robolectric.buildActivity(game1.class).setup().get();
		int[] buttons = {R.id.one, R.id.two, R.id.three, R.id.four, R.id.five,
				R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.ten};
		int[] clips = {R.raw.s1, R.raw.s2, R.raw.s3, R.raw.s4, R.raw.s5,
				R.raw.s6, R.raw.s7, R.raw.s8, R.raw.s9, R.raw.s10};
		for (int i = 0; i < buttons.length; i++) {
			// Captured before the click, since the click swaps mp for a new player.
			MediaPlayer before = board.mp;
			board.findViewById(buttons[i]).performClick();
			assertEquals(clips[i], shadowOf(board.mp).getSourceResId());
			assertTrue(board.mp.isPlaying());
			// END is the state after release(), so each click must free the old player.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
		}
	}

	@Test
	public void backTwiceReturnsToMenu() {
		game1 board = Robolectric.buildActivity(game1.class).setup().get();
		board.onBackPressed();
		assertNotNull(ShadowToast.getTextOfLatestToast());
		assertFalse(board.isFinishing());
		board.onBackPressed();
		assertEquals(start.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());
		assertTrue(board.isFinishing());
	}
}
