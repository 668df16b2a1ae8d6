/*
 * Loads nine sound clips into a pool once at construction and plays them by index, scaled to the
 * music stream's current volume and only while the game's sound setting is on; cleanUp releases
 * the pool, after which playSound can no longer be used.
 */
package com.Zalrivia.PenguinFlyShooter;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.cat.legend.shoot.R;

public class SoundManager {
	private SoundPool soundPool;
	Context context;
	private int[] soundIds;
	public SoundManager(Context a_context) {
		context = a_context;
		
		// At most four clips play at once.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		soundIds	= new int[9];
		soundIds[0] = soundPool.load(a_context, R.raw.applause, 1);
		soundIds[1] = soundPool.load(a_context, R.raw.lose, 1);
		soundIds[2] = soundPool.load(a_context, R.raw.launch, 1);
		soundIds[3] = soundPool.load(a_context, R.raw.destroy_group, 1);
		soundIds[4] = soundPool.load(a_context, R.raw.rebound, 1);
		soundIds[5] = soundPool.load(a_context, R.raw.stick, 1);
		soundIds[6] = soundPool.load(a_context, R.raw.hurry, 1);
		soundIds[7] = soundPool.load(a_context, R.raw.newroot_solo, 1);
		soundIds[8] = soundPool.load(a_context, R.raw.noh, 1);
		
	}
	
	/**
	 * Index i follows the load order above, 0 for applause through 8; volume is current over max
	 * music volume, e.g. 5 of 15 gives about 0.33 on both channels.
	 */
	public final void playSound(int i) {
		
		if(PuzzleBubbleSingleGameActivity.getSoundOn()) {
			AudioManager mgr = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
			float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
			float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			float volume = streamVolumeCurrent / streamVolumeMax;

			soundPool.play(soundIds[i], volume, volume, 1, 0, 1f);
		}
	}
	
	public final void cleanUp() {
		soundIds = null;
		context = null;
		soundPool.release();
		soundPool = null;
	}
}
