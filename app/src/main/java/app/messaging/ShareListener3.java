/*
 * Declares a single callback that is handed one Share and returns nothing.
 */
package app.messaging;

import com.facebook.messaging.model.share.Share;

public interface ShareListener3 {
	void onShareSelected(Share share);
}
