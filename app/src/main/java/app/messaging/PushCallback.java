/*
 * Declares a callback that receives a PushProperty, a PushPayload and a PushExtras together.
 */
package app.messaging;

import com.facebook.push.constants.PushProperty;

public interface PushCallback {
	void onPushReceived(PushProperty pushProperty, PushPayload pushPayload, PushExtras pushExtras);
}
