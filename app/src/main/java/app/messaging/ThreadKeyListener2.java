/*
 * Declares a single callback that is handed one ThreadKey.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadKeyListener2 {
	void onThreadSelected(ThreadKey threadKey);
}
