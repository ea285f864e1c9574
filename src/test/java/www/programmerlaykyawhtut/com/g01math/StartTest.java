/*
 * Launches the menu screen under Robolectric the way the launcher does, then checks its views, its
 * looping music in mp, and the sound toggle. It also checks the screens its buttons open, the call
 * placed by the contact button, and that two presses of back close it. Each launch gets media 60 s
 * long and 200 ms of looper time.
 */
package www.programmerlaykyawhtut.com.g01math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * A wildcard type because the manifest's launcher entry may name start or any subclass of it.
	 */
	ActivityController<? extends start> screen;

	@Before
	public void mediaInfo() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	/** Starts the launcher entry of the manifest, as Android does, and lets the music loop run. */
	start launch() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Asks the package manager for the launcher activity of this app's own package, so the
		// test follows the manifest rather than naming a class.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		screen = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(start.class), main).setup();
		start menu = screen.get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		return menu;
	}

	@Test
	public void launcherOpensMenuWithLoopingMusic() throws Exception {
		start menu = launch();
		for (int id : new int[] {R.id.t1, R.id.t2, R.id.t3, R.id.one, R.id.two, R.id.conact, R.id.sound}) {
			assertNotNull(menu.findViewById(id));
		}
		assertTrue(menu.ani1.hasStarted());
		assertTrue(menu.ani2.hasStarted());
		assertEquals(R.raw.game, shadowOf(menu.mp).getSourceResId());
		assertTrue(menu.mp.isPlaying());
		// 61 s runs past the 60 s clip, so music still playing shows the player loops or restarts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertTrue("music keeps looping after the clip ends", menu.mp.isPlaying());
	}

	@Test
	public void soundIconTogglesMusic() throws Exception {
		start menu = launch();
		ImageView sound = menu.findViewById(R.id.sound);
		sound.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertFalse("music stays off", menu.mp.isPlaying());
		assertEquals(1, menu.Sound);
		assertEquals(R.drawable.ic_jog_dial_sound_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
		sound.performClick();
		assertEquals(0, menu.Sound);
		assertEquals(R.drawable.ic_jog_dial_sound_on, shadowOf(sound.getDrawable()).getCreatedFromResId());
		assertTrue(menu.mp.isPlaying());
		MediaPlayer old = menu.mp;
		// Recreating, as on rotation, must release the old mp and begin a new one.
		screen.recreate();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals("a turned menu frees its music", ShadowMediaPlayer.State.END, shadowOf(old).getState());
		assertTrue(screen.get().mp.isPlaying());
	}

	@Test
	public void menuButtonsOpenTheirScreensAndStopMusic() throws Exception {
		int[] ids = {R.id.one, R.id.two, R.id.t3};
		// Matched by index with ids: one opens game1, two opens MainActivity, and t3 opens about.
		Class<?>[] screens = {game1.class, MainActivity.class, about.class};
		for (int i = 0; i < ids.length; i++) {
			// A fresh menu each pass, because each click finishes the one before.
			start menu = launch();
			menu.findViewById(ids[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
			assertTrue(menu.isFinishing());
			// Idled so any delayed music start would show; the player must stay stopped.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			assertFalse(menu.mp.isPlaying());
		}
	}

	@Test
	public void contactPlacesCall() throws Exception {
		start menu = launch();
		menu.findViewById(R.id.conact).performClick();
		Intent call = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:0900000000", call.getDataString());
		// An ACTION_CALL intent needs CALL_PHONE declared in the manifest, so the requested
		// permissions are checked for it.
		String[] asked = menu.getPackageManager()
				.getPackageInfo(menu.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
		assertTrue(Arrays.asList(asked).contains(Manifest.permission.CALL_PHONE));
	}

	@Test
	public void backTwiceClosesMenu() throws Exception {
		start menu = launch();
		menu.onBackPressed();
		assertNotNull(ShadowToast.getTextOfLatestToast());
		assertFalse(menu.isFinishing());
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
		// The second press finishes without opening another screen, unlike the game screens, which
		// go back to the menu.
		assertNull(shadowOf(menu).getNextStartedActivity());
	}
}
