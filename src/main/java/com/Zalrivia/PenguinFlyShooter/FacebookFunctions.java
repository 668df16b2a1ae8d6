/*
 * Shows a feed-post dialog from the given parameters when the shared isClicked flag is set, and on
 * a successful post shows a toast and advances the game view's thread to the next level;
 * cancellation and errors do nothing.
 */
package com.Zalrivia.PenguinFlyShooter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.cat.legend.shoot.R;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

import java.io.IOException;

public class FacebookFunctions {
	
	/**
	 * Static, so shared by every caller; it must be true for publishFeedDialog to act, and that
	 * method clears it.
	 */
	public static boolean isClicked = false;
	public static void publishFeedDialog(final Activity activity, final GameView mGameView, Bundle params) throws IOException  {
		
		if(isClicked) {
		    WebDialog feedDialog = (
			        new WebDialog.FeedDialogBuilder(activity,
			            Session.getActiveSession(),
			            params))
			        .setDescription(params.getString("description"))
			        .setOnCompleteListener(new WebDialog.OnCompleteListener() {

			            @Override
			            public void onComplete(Bundle values,
			                FacebookException error) {
			                if (error == null) {
			                    // When the story is posted, show a success
			                    // message and advance to the next level.
			                	String postId = values.getString("post_id");
			                	// Completion without a post_id is treated as no post, so the level
			                	// stays.
			                	if (postId != null) {
							        Toast.makeText(activity, activity.getResources().getString(R.string.msg_post_success), Toast.LENGTH_LONG).show();
									mGameView.getThread().nextLevel();
						    	}
			                    

			                } else if (error instanceof FacebookOperationCanceledException) {
			                    // User clicked the "x" button
			                    
			                } else {
			                    // Generic, ex: network error
			                }
			            }

			        })
			        .build();
			    // Cleared before showing, so another call shows no second dialog until the flag is
			    // set again.
			    isClicked = false;
			    feedDialog.show();
		}
	}
}
