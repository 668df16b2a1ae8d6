/*
 * Wraps a SurfaceView around one GameThread, whose level counter starts at 1 and goes up by one on
 * each nextLevel call.
 */
package com.Zalrivia.PenguinFlyShooter;

import android.content.Context;
import android.view.SurfaceView;

public class GameView extends SurfaceView {
	class GameThread {
		int level = 1;

		public void nextLevel() {
			level++;
		}
	}

	private GameThread thread = new GameThread();

	public GameView(Context context) {
		super(context);
	}

	/**
	 * Always returns the same instance, so changes to level made through it persist for the view's
	 * lifetime.
	 */
	public GameThread getThread() {
		return thread;
	}
}
