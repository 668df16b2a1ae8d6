/*
 * Robolectric tests check two things: that sounds play at a volume scaled from the music stream
 * and are released on destroy, and that posting a feed story advances the game view's level.
 */
package com.Zalrivia.PenguinFlyShooter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.*;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.webkit.WebView;

import com.cat.legend.shoot.R;
import com.facebook.AccessToken;
import com.facebook.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * JUnit makes a new test instance per method, so each test gets its own fully set-up activity.
	 */
	ActivityController<PuzzleBubbleSingleGameActivity> controller = Robolectric.buildActivity(PuzzleBubbleSingleGameActivity.class).setup();
	PuzzleBubbleSingleGameActivity activity = controller.get();

	@Test
	public void playsSoundAtStreamVolumeUntilDestroyed() {
		activity.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		// Reads the private pool by reflection to inspect its playbacks.
		ShadowSoundPool pool = shadowOf((SoundPool) getField(activity.soundManager, "soundPool"));
		activity.soundManager.playSound(2);
		// Index 2 should play the launch sound at 1/3 volume, which matches 5 over a stream
		// maximum of 15.
		assertEquals(1 / 3f, pool.getResourcePlaybacks(R.raw.launch).get(0).leftVolume, 0.001f);
		assertFalse(pool.wasResourcePlayed(R.raw.lose) || pool.wasResourcePlayed(R.raw.destroy_group));
		// Destroying runs onDestroy, which calls cleanUp.
		controller.destroy();
		assertNull(getField(activity.soundManager, "soundPool"));
	}

	@Test
	public void postedStoryMovesToNextLevel() throws Exception {
		Bundle params = new Bundle();
		params.putString("description", "Level1");
		// With no open session, this first call shows no dialog.
		FacebookFunctions.publishFeedDialog(activity, activity.mGameView, params);
		assertNull(ShadowDialog.getLatestDialog());
		Session.openActiveSessionWithAccessToken(activity, AccessToken.createFromExistingAccessToken("token", null, null, null, null), null);
		FacebookFunctions.isClicked = true;
		// Once a session and the click flag are set, the same call opens a feed dialog in a
		// WebView.
		FacebookFunctions.publishFeedDialog(activity, activity.mGameView, params);
		WebView webView = callInstanceMethod(ShadowDialog.getLatestDialog(), "getWebView");
		assertTrue(shadowOf(webView).getLastLoadedUrl().matches(".*dialog/feed.*description=Level1.*"));
		// Simulates the success redirect, which should show the success toast and raise the level
		// from 1 to 2.
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "fbconnect://success?post_id=42");
		assertEquals(activity.getString(R.string.msg_post_success), ShadowToast.getTextOfLatestToast());
		assertEquals(2, activity.mGameView.getThread().level);
	}
}
