package com.quavaro.international.temple.screen.lock;

import android.content.Context;
import android.content.Intent;

public final class CommonUtilities {

	// give your server registration url here
	static final String SERVER_URL = "http://gcm.example/gcm_server_php/register.php";

	// Google project id
	static final String SENDER_ID = "YOUR_SENDER_ID"; 

	/**
	 * Tag used on log messages.
	 */
	static final String TAG = "Sample GCM";

	static final String DISPLAY_MESSAGE_ACTION =
			"com.frontlink.DISPLAY_MESSAGE";

	static final String EXTRA_MESSAGE = "message";

	/**
	 * Notifies UI to display a message.
	 *
	 * @param context application's context.
	 * @param message message to be displayed.
	 */
	static void displayMessage(Context context, String message) {
		// Receivers must listen for DISPLAY_MESSAGE_ACTION and read the text from EXTRA_MESSAGE.
		// Any receiver registered for that action gets the broadcast.
		Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
		intent.putExtra(EXTRA_MESSAGE, message);
		context.sendBroadcast(intent);
	}
}
