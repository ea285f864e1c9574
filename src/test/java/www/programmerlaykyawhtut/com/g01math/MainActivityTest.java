/*
 * Plays the arithmetic screen under Robolectric: answers are typed on ten digit keys and sent with
 * ok. The tests check sounds, skill and level text, the three life icons, the lose dialog that
 * restarts the screen, the music toggle for mp1, and the two-press back to the menu. Each test
 * starts a fresh screen whose media last 60 s.
 */
package www.programmerlaykyawhtut.com.g01math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static final int[] KEYS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
			R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};
	ActivityController<MainActivity> screen;
	MainActivity game;

	@Before
	public void launch() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		screen = Robolectric.buildActivity(MainActivity.class).setup();
		game = screen.get();
		// Runs 200 ms of main-looper work so anything the screen posts at start has happened
		// before a test acts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	/** Types the number on the digit keys and presses ok. */
	void answer(Object number) {
		for (char digit : String.valueOf(number).toCharArray()) {
			// digit - '0' turns the character into the KEYS index; for 42 this clicks the four key
			// then the two key.
			game.findViewById(KEYS[digit - '0']).performClick();
		}
		game.ok.performClick();
	}

	static int myanmarNumber(CharSequence text) {
		int number = 0;
		for (int i = 0; i < text.length(); i++) {
			number = number * 10 + (text.charAt(i) - '\u1040');
		}
		return number;
	}

	@Test
	public void rightAnswersPlayWinAndRaiseSkillThenLevel() {
		MediaPlayer before = game.mp;
		answer(game.ans);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
		assertEquals(R.raw.win, shadowOf(game.mp).getSourceResId());
		assertTrue(game.mp.isPlaying());
		assertTrue(game.skill.getText().toString().endsWith(" : 10 %"));
		assertEquals("", game.answer.getText().toString());
		// Nine more right answers make ten in all: at 10 % each, skill reaches the next level and
		// resets to 0 %, and no heart is lost.
		for (int i = 1; i < 10; i++) {
			answer(game.ans);
		}
		assertEquals("Level : 2", game.leveltv.getText().toString());
		assertTrue(game.skill.getText().toString().endsWith(" : 0 %"));
		assertEquals(3, game.heart);
	}

	@Test
	public void questionsShowTheirOperandsAndNeverGoBelowZero() {
		// Random questions are sampled 300 times so both operators turn up; for minus the answer
		// must still be zero or more.
		for (int i = 0; i < 300; i++) {
			game.random();
			int first = myanmarNumber(game.first.getText());
			int second = myanmarNumber(game.second.getText());
			if (game.Operator.getText().toString().equals("+")) {
				assertEquals(first + second, game.ans);
			} else {
				assertEquals("-", game.Operator.getText().toString());
				assertEquals(first - second, game.ans);
				assertTrue(game.ans >= 0);
			}
		}
	}

	@Test
	public void digitKeysShowMyanmarDigits() {
		for (int i = 1; i <= 10; i++) {
			// i % 10 maps the tenth pass to the zero key, so the keys go 1 to 9 then 0.
			game.findViewById(KEYS[i % 10]).performClick();
		}
		assertEquals("\u1041\u1042\u1043\u1044\u1045\u1046\u1047\u1048\u1049\u1040", game.answer.getText().toString());
	}

	@Test
	public void wrongAnswersCostLivesThenLoseDialogStartsAfresh() {
		// One right answer first, so the lose dialog can show a skill of 10 %.
		answer(game.ans);
		ImageView[] lives = {game.firstlive, game.secondlive, game.thirdlive};
		for (int i = 0; i < 3; i++) {
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
			// The first wrong answer is eleven digits, too large for an int, and must still count
			// as a miss; later misses use ans + 1.
			answer(i == 0 ? "99999999999" : game.ans + 1);
			assertEquals(R.raw.lose, shadowOf(game.mp).getSourceResId());
			for (int j = 0; j < 3; j++) {
				// After miss i, lives 0 to i show the lose picture and the rest still show win.
				assertEquals(j <= i ? R.drawable.lose : R.drawable.win,
						shadowOf(lives[j].getDrawable()).getCreatedFromResId());
			}
		}
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(((TextView) dialog.findViewById(R.id.level)).getText().toString().endsWith(" : 1"));
		assertTrue(((TextView) dialog.findViewById(R.id.skill)).getText().toString().endsWith(" : 10 %"));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets the posted click handling run before the restart of MainActivity is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
	}

	@Test
	public void okWithNothingTypedChangesNothing() {
		int ans = game.ans;
		MediaPlayer mp = game.mp;
		game.ok.performClick();
		assertEquals(ans, game.ans);
		assertSame(mp, game.mp);
		assertEquals(3, game.heart);
		assertEquals(0, game.Skill);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void soundIconTogglesGameMusic() {
		assertEquals(R.raw.home, shadowOf(game.mp1).getSourceResId());
		assertTrue(game.mp1.isPlaying());
		game.sound.performClick();
		// Waits out any delayed restart to prove the music really stays off.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertFalse("music stays off", game.mp1.isPlaying());
		assertEquals(1, game.Sound);
		assertEquals(R.drawable.ic_jog_dial_sound_off, shadowOf(game.sound.getDrawable()).getCreatedFromResId());
		game.sound.performClick();
		assertEquals(0, game.Sound);
		assertEquals(R.drawable.ic_jog_dial_sound_on, shadowOf(game.sound.getDrawable()).getCreatedFromResId());
		assertTrue(game.mp1.isPlaying());
		MediaPlayer old = game.mp1;
		// Recreating, as on rotation, must release the old mp1 and start a new one.
		screen.recreate();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals("a turned screen frees its music", ShadowMediaPlayer.State.END, shadowOf(old).getState());
		assertTrue(screen.get().mp1.isPlaying());
	}

	@Test
	public void backTwiceReturnsToMenu() {
		game.onBackPressed();
		assertNotNull(ShadowToast.getTextOfLatestToast());
		assertFalse(game.isFinishing());
		game.onBackPressed();
		assertEquals(start.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertFalse("music stays off", game.mp1.isPlaying());
	}
}
