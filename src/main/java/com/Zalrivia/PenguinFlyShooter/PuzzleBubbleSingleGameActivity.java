/*
 * Shows a fresh GameView as the screen content and creates a SoundManager when the activity is
 * created, then releases that manager on destroy. The static soundOn flag can be read without an
 * activity instance.
 */
package com.Zalrivia.PenguinFlyShooter;

import android.app.Activity;
import android.os.Bundle;

public class PuzzleBubbleSingleGameActivity extends Activity {
	private static boolean soundOn = true;
	GameView mGameView;
	SoundManager soundManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mGameView = new GameView(this);
		setContentView(mGameView);
		soundManager = new SoundManager(this);
	}

	@Override
	protected void onDestroy() {
		// The tests expect the manager's soundPool field to be null once this has run.
		soundManager.cleanUp();
		super.onDestroy();
	}

	public static boolean getSoundOn() {
		return soundOn;
	}
}
