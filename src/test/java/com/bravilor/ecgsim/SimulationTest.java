/*
 * Robolectric tests for the heart-rate and lead screens, which play raw clips through MediaPlayer.
 * A create listener collects every player, so the helpers can check the newest one's clip, state
 * and toast after each tap. They also check that a second tap releases it without creating a new
 * player. Each clip's bytes are read to count its R waves.
 */
package com.bravilor.ecgsim;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.Button;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The heart-rate and lead screens: each button toggles its own clip on one shared player. */
@RunWith(RobolectricTestRunner.class)
public class SimulationTest {
	/**
	 * Holds every MediaPlayer created during a test, in creation order, so the last element is the
	 * one made by the latest tap.
	 */
	private final List<MediaPlayer> players = new ArrayList<>();

	@Before
	public void listenForPlayers() {
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	/** The clips are there as on a device: 30 seconds each (beats() reads what they hold). */
	private static void install(int[] clips) {
		for (int id : clips) {
			// Registers each clip under its android.resource URI with a 30000 ms duration and no
			// preparation delay, so the shadow player can prepare and start it.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.bravilor.ecgsim/" + id),
					new MediaInfo(30000, 0));
		}
	}

	@Test
	public void heartRateButtonsToggleTheirRateClips() {
		int[] rates = {40, 50, 60, 70, 80, 100, 120, 140, 160, 180};
		int[] clips = {R.raw.bpm40, R.raw.bpm50, R.raw.bpm60, R.raw.bpm70, R.raw.bpm80,
				R.raw.bpm100, R.raw.bpm120, R.raw.bpm140, R.raw.bpm160, R.raw.bpm180};
		install(clips);
		ActivityController<Heartrate> screen = Robolectric.buildActivity(Heartrate.class).setup();
		Activity a = screen.get();
		for (int i = 0; i < rates.length; i++) {
			assertEquals(rates[i] + " bpm", ((Button) a.findViewById(R.id.ToggleButton01 + i)).getText().toString());
			MediaPlayer mp = tapStarts(a, R.id.ToggleButton01 + i, clips[i]);
			// 30 seconds at 40 bpm gives 20 beats, hence rates[i] / 2 upward R waves and none
			// downward.
			assertArrayEquals("beats up and down in 30 s", new int[] {rates[i] / 2, 0}, beats(clips[i]));
			// a tap on another button only stops the clip that plays
			tapStops(a, R.id.ToggleButton01 + (i + 1) % rates.length, mp);
		}
		leavingReleases(screen, R.id.ToggleButton01, clips[0]);
	}

	@Test
	public void leadButtonsToggleTheirLeadClips() {
		int[] clips = {R.raw.lead1, R.raw.lead2, R.raw.lead3, R.raw.leadavf, R.raw.leadavl,
				R.raw.leadavr, R.raw.leadv1, R.raw.leadv2, R.raw.leadv4, R.raw.leadv5, R.raw.leadv6};
		int[] ids = {R.id.ToggleButton01, R.id.ToggleButton02, R.id.ToggleButton03, R.id.ToggleButton04,
				R.id.ToggleButton05, R.id.ToggleButton06, R.id.ToggleButton07, R.id.ToggleButton08,
				R.id.ToggleButton09, R.id.ToggleButton10, R.id.ToggleButton11};
		String upright = "I II III aVF aVL V4 V5 V6";
		install(clips);
		ActivityController<Varylead> screen = Robolectric.buildActivity(Varylead.class).setup();
		Activity a = screen.get();
		for (int i = 0; i < clips.length; i++) {
			String lead = ((Button) a.findViewById(ids[i])).getText().toString();
			MediaPlayer mp = tapStarts(a, ids[i], clips[i]);
			// 60 bpm; the QRS points up, or down in aVR, V1 and V2
			int[] expected = (" " + upright + " ").contains(" " + lead + " ") ? new int[] {30, 0} : new int[] {0, 30};
			// Padding both the list and the label with spaces makes only whole labels match, so II
			// does not count as I. 60 bpm for 30 s gives 30 beats.
			assertArrayEquals(lead, expected, beats(clips[i]));
			tapStops(a, ids[i], mp);
		}
		leavingReleases(screen, ids[0], clips[0]);
	}

	private MediaPlayer tapStarts(Activity a, int button, int clip) {
		a.findViewById(button).performClick();
		MediaPlayer mp = players.get(players.size() - 1);
		assertEquals(clip, shadowOf(mp).getSourceResId());
		assertEquals(State.STARTED, shadowOf(mp).getState());
		assertEquals("Simulating", ShadowToast.getTextOfLatestToast());
		return mp;
	}

	private void tapStops(Activity a, int button, MediaPlayer playing) {
		int created = players.size();
		a.findViewById(button).performClick();
		// END means release() was called, and the unchanged player count shows the tap did not
		// also start another clip.
		assertEquals("stopped and released", State.END, shadowOf(playing).getState());
		assertEquals("no new player", created, players.size());
		assertEquals("Stopped", ShadowToast.getTextOfLatestToast());
	}

	/** Leaving the screen (or rotating it) while a clip plays silences and frees the player. */
	private void leavingReleases(ActivityController<? extends Activity> screen, int button, int clip) {
		MediaPlayer mp = tapStarts(screen.get(), button, clip);
		screen.pause().stop().destroy();
		assertEquals(State.END, shadowOf(mp).getState());
	}

	private static byte[] clip(int id) {
		try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(id)) {
			return in.readAllBytes();
		} catch (java.io.IOException e) {
			// Wraps the IOException in an AssertionError, so the helpers need no throws clause and
			// an unreadable clip fails the test.
			throw new AssertionError(e);
		}
	}

	/** Counts the R waves of an 8-bit WAV clip that rise above, and those that fall below, its baseline. */
	private static int[] beats(int id) {
		byte[] wav = clip(id);
		// Samples start after the 44-byte WAV header. & 0xff turns each signed Java byte into the
		// unsigned 0..255 value an 8-bit WAV sample holds, and the first sample serves as the
		// baseline.
		int base = wav[44] & 0xff, up = 0, down = 0, last = 0;
		for (int i = 44; i < wav.length; i++) {
			// A sample more than 100 above the baseline lies on side 1, and one more than 100
			// below on side -1; otherwise it is 0. For example, with base 128, a sample of 240
			// gives d 112 and side 1.
			int d = (wav[i] & 0xff) - base, side = d > 100 ? 1 : d < -100 ? -1 : 0;
			// A wave is counted once, when the trace enters a side other than the previous
			// sample's. Samples 128, 240, 245, 130, 240 count as two upward waves.
			if (side != 0 && side != last) {
				if (side > 0) up++; else down++;
			}
			last = side;
		}
		return new int[] {up, down};
	}
}
