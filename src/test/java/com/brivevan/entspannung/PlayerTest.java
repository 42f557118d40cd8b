/*
 * Drives the player activity under Robolectric with the main looper paused, so idle advances a
 * fake clock and runs the player's timers, posted tasks and media callbacks in order. Every
 * MediaPlayer gets a 100 500 ms track, and each test starts 100 ms after setup. The helpers read
 * state straight from the activity and from Robolectric's shadows. The tests cover the countdown,
 * pause and resume, seeking, volume, dimming, the back key, the input box and leaving the screen.
 */
package com.brivevan.entspannung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;

/** The relaxation player, started as the menu starts it; both tracks last 100.5 s here. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
	private static final int TRACK_MILLIS = 100_500;
	private ActivityController<player> controller;
	private player screen;

	@Before
	public void open() {
		// Set before the activity is built, so each player reports this duration and is prepared
		// without delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MILLIS, 0));
		controller = Robolectric.buildActivity(player.class).setup();
		screen = controller.get();
		// Lets the tasks posted during setup run, so the screen is up before a test acts.
		idle(100);
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private MediaPlayer background() {
		return screen.backgroundPlayer.getObject();
	}

	private MediaPlayer voice() {
		return screen.voicePlayer.getObject();
	}

	private float brightness() {
		return screen.getWindow().getAttributes().screenBrightness;
	}

	private String position() {
		return ((TextView) screen.findViewById(R.id.lblposition)).getText().toString();
	}

	private ToggleButton looping() {
		return screen.findViewById(R.id.looping);
	}

	private static boolean wakeLockHeld() {
		return ShadowPowerManager.getLatestWakeLock().isHeld();
	}

	private void assertStopped() {
		assertFalse(background().isPlaying());
		assertFalse(voice().isPlaying());
		assertFalse(wakeLockHeld());
		int left = player.remainingMillis;
		// Three seconds with no change in remainingMillis show that the countdown no longer runs.
		idle(3000);
		assertEquals(left, player.remainingMillis);
	}

	@Test
	public void sessionStartsWithBothTracksAndAWakeLock() {
		Rect label = ScreensTest.bounds(screen.findViewById(R.id.lblposition)), bar = ScreensTest.bounds(screen.findViewById(R.id.barposition));
		assertEquals(label.bottom, bar.top);
		assertTrue(background().isPlaying());
		assertTrue(voice().isPlaying());
		assertEquals(0.4f, shadowOf(background()).getLeftVolume(), 1e-6);
		assertEquals(0.5f, shadowOf(voice()).getRightVolume(), 1e-6);
		// The starting label reads 9:45, the text that _formattime gives for 585 000 ms.
		assertEquals("Restlaufzeit 9:45", position());
		assertTrue(wakeLockHeld());
	}

	@Test
	public void sessionEndsAfter584PlayingSeconds() {
		main._finished = false;
		// The countdown starts near 585 000 ms and ends at the tick that leaves 1000, so the end
		// falls between these two idles, about 584 s in.
		idle(582_000);
		assertFalse(screen.isFinishing());
		idle(2_000);
		assertFalse(background().isPlaying());
		assertFalse(voice().isPlaying());
		assertEquals("Entspannung beendet", position());
		assertEquals(0.01f, brightness(), 1e-6);
		assertTrue(main._finished);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void uncheckingLoopingPausesAndCheckingResumes() {
		// After 16 idle seconds the screen is dimmed, so 0.8 after the click shows that pausing
		// brightens it.
		idle(16_000);
		looping().performClick();
		assertEquals(0.8f, brightness(), 1e-6);
		assertStopped();
		looping().performClick();
		assertTrue(background().isPlaying());
		assertTrue(voice().isPlaying());
		assertTrue(wakeLockHeld());
	}

	@Test
	public void restartButtonStartsTheSessionAgain() {
		idle(10_000);
		screen.findViewById(R.id.togglebutton1).performClick();
		idle(0);
		assertEquals("Restlaufzeit 9:45", position());
		assertEquals(0, background().getCurrentPosition());
		assertEquals(0, voice().getCurrentPosition());
	}

	@Test
	public void aUserMoveOfThePositionBarSeeksTheVoice() {
		SeekBar bar = screen.findViewById(R.id.barposition);
		// Unchecks looping first, so the move is checked to resume a paused session as well.
		looping().performClick();
		// fromUser is true, so 25 % of the bar seeks the voice to a quarter of 100 500 ms, 25 125
		// ms.
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 25, true);
		idle(0);
		assertEquals(TRACK_MILLIS / 4, voice().getCurrentPosition());
		assertTrue(background().isPlaying());
		assertTrue(voice().isPlaying());
		assertTrue(looping().isChecked());
		bar.setProgress(75);
		idle(0);
		assertEquals(TRACK_MILLIS / 4, voice().getCurrentPosition());
	}

	@Test
	public void volumeBarsSetTheVolumes() {
		((SeekBar) screen.findViewById(R.id.barvolume)).setProgress(70);
		((SeekBar) screen.findViewById(R.id.barvolume2)).setProgress(20);
		// Bar progress is a percentage: 70 gives volume 0.7 on the background and 20 gives 0.2 on
		// the voice.
		assertEquals(0.7f, shadowOf(background()).getLeftVolume(), 1e-6);
		assertEquals(0.2f, shadowOf(voice()).getLeftVolume(), 1e-6);
	}

	@Test
	public void screenDimsAfter15IdleSecondsUntilTouched() {
		// Traced: the screen dims at 15 s; the touch restores 0.8 and restarts the 15 s count, so
		// 13 s later it is still bright and 2 s after that it dims again.
		idle(15_000);
		assertEquals(0.01f, brightness(), 1e-6);
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 180, 0));
		assertEquals(0.8f, brightness(), 1e-6);
		idle(13_000);
		assertEquals(0.8f, brightness(), 1e-6);
		idle(2_000);
		assertEquals(0.01f, brightness(), 1e-6);
	}

	@Test
	public void backgroundStartsAgainWhenItEnds() {
		// 500 ms past the track's end the background has started over, yet the countdown still
		// runs at 2000 ms per 2000 ms.
		idle(TRACK_MILLIS + 500);
		assertTrue(background().isPlaying());
		assertTrue(background().getCurrentPosition() < 1000);
		int left = player.remainingMillis;
		idle(2000);
		assertEquals(left - 2000, player.remainingMillis);
	}

	@Test
	public void backKeyClosesTheInputBoxFirst() {
		screen.inputBox.Visible = true;
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(10);
		assertFalse(screen.inputBox.Visible);
		assertFalse(screen.isFinishing());
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(10);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void inputBoxButtonClosesTheBoxAndEnablesTheButtons() throws Exception {
		player._stopplayback();
		screen.inputBox.Visible = true;
		Button ok = new Button(screen);
		ok.setTag("ok");
		// Raised through the process BA, which sets the button as Sender while the sub runs, so
		// the sub sees its tag.
		player.processBA.raiseEvent(ok, "cinputboxbtn_click");
		assertFalse(screen.inputBox.Visible);
		assertTrue(screen.findViewById(R.id.button1).isEnabled());
		assertTrue(screen.findViewById(R.id.button2).isEnabled());
	}

	@Test
	public void leavingThePlayerStopsAndFinishesIt() {
		controller.pause();
		assertTrue(screen.isFinishing());
		// A zero next task time means nothing stays scheduled on the main looper.
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
		assertStopped();
	}

	@Test
	public void stopPlaybackStopsAndDisablesTheButtons() throws Exception {
		player._stopplayback();
		assertFalse(looping().isChecked());
		assertFalse(screen.findViewById(R.id.button1).isEnabled());
		assertFalse(screen.findViewById(R.id.button2).isEnabled());
		assertStopped();
	}

	@Test
	public void getDrawableReturnsTheSystemDrawable() throws Exception {
		Drawable icon = (Drawable) player._getdrawable("ic_media_play");
		assertEquals(android.R.drawable.ic_media_play, shadowOf(icon).getCreatedFromResId());
	}

	@Test
	public void formatTimeRoundsToWholeSeconds() throws Exception {
		assertEquals("9:45", player._formattime(585000));
		// 1400 ms rounds to 1 s, shown as 0:01; minutes are not padded, seconds are.
		assertEquals("0:01", player._formattime(1400));
	}

	@Test
	public void countdownStandsStillWhileTheBackgroundIsPaused() {
		screen.backgroundPlayer.Pause();
		int left = player.remainingMillis;
		idle(3000);
		assertEquals(left, player.remainingMillis);
	}

	@Test
	public void sessionEndsAtTheTickThatLeaves1000Millis() throws Exception {
		// Traced: from 3000 ms the first tick still shows 0:03, and the next tick, which leaves
		// 1000 ms, ends the session.
		player.remainingMillis = 3000;
		player._timer1_tick();
		assertEquals("Restlaufzeit 0:03", position());
		assertFalse(screen.isFinishing());
		player._timer1_tick();
		assertEquals("Entspannung beendet", position());
		assertTrue(screen.isFinishing());
	}
}
