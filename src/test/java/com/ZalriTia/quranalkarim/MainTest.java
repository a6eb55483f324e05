/*
 * Runs the app end to end under Robolectric. It checks that the launcher entry is Main, taps the
 * fifth reciter and builds Read from the intent that tap recorded. It then presses the play button
 * three times and recreates the screen, reading the shadow MediaPlayer state and the drawable
 * resource ids after each step. Finally it checks that back stops playback and finishes the
 * activity.
 */
package com.ZalriTia.quranalkarim;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import com.ZalriTia.Ayatalkorsi_SansNet.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * Reads which drawable resource the view's background was inflated from, so the test can tell
	 * which icon is shown.
	 */
	static int shown(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void launcherOpensReciterThatPlaysPausesAndStopsOnBack() {
		// Gives every data source default media info, so the shadow player accepts whatever Read
		// loads.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		var app = RuntimeEnvironment.getApplication();
		var launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Main.class.getName(), launch.getComponent().getClassName());
		var list = Robolectric.buildActivity(Main.class, launch).setup().get().getListView();
		assertEquals(10, list.getCount());
		assertEquals("Afasy", list.getItemAtPosition(4));
		// Position 4 makes Main send rd 5, and the next started intent is then used to build Read.
		list.performItemClick(null, 4, 4);
		var screen = Robolectric.buildActivity(Read.class, shadowOf(app).getNextStartedActivity()).setup();
		var read = screen.get();
		var player = shadowOf(read.mp);
		assertEquals(R.raw.afasy, player.getSourceResId());
		assertEquals(R.drawable.ayatalkorsi, shown(read.findViewById(R.id.sora)));
		var button = read.findViewById(R.id.pl_pa_r);
		button.performClick();
		assertEquals(State.STARTED, player.getState());
		assertEquals(R.drawable.pause, shown(button));
		button.performClick();
		assertEquals(State.PAUSED, player.getState());
		assertEquals(R.drawable.play, shown(button));
		button.performClick();
		// Recreation releases the old player, so its state becomes END, and Read gets a new mp
		// whose shadow is fetched again.
		read = screen.recreate().get();
		assertEquals(State.END, player.getState());
		player = shadowOf(read.mp);
		read.findViewById(R.id.pl_pa_r).performClick();
		assertEquals(State.STARTED, player.getState());
		read.onBackPressed();
		assertEquals(State.STOPPED, player.getState());
		assertEquals(1, read.pp);
		assertTrue(read.isFinishing());
	}
}
