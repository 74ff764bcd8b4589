/*
 * A view that ShareLinkClickListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.facebook.messaging.model.share.Share;

public interface ShareClickListener {
    void onShareClicked(Share share);
}
