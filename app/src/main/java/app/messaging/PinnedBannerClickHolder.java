/*
 * Wraps the pinned-message banner's show-all click handler implementation in one final reference;
 * the handler is stored as given and is not called or set up by this holder.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.plugins.pinnedmessages.pinnedmessagebannershowallclickhandler.PinnedMessageBannerShowAllClickHandlerImplementation;

public final class PinnedBannerClickHolder {

    public final PinnedMessageBannerShowAllClickHandlerImplementation clickHandler;

    public PinnedBannerClickHolder(PinnedMessageBannerShowAllClickHandlerImplementation pinnedMessageBannerShowAllClickHandler) {
        this.clickHandler = pinnedMessageBannerShowAllClickHandler;
    }
}
