/*
 * A view that ThreadVisibilityListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadVisibilityCallback {
    void onThreadVisible(ThreadKey threadKey);

    void onThreadNoLongerVisible(ThreadKey threadKey);
}
