/*
 * Wraps an ItemEventListener and forwards each callback to it. The untagged notifyStarted reads a
 * tag from the ListenerConfig and calls the tagged variant on the wrapped listener. Most other
 * callbacks first pass their item to a Preconditions2 check and then forward their arguments as
 * received. The boolean callbacks return the wrapped listener's result. The wrapper holds only the
 * three final fields set in its constructor.
 */
package app.messaging;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class TrackingCallbackWrapper implements ItemEventListener {
    /**
     * Set to the same reference as listener in the constructor, so calls through either field
     * reach the one wrapped listener.
     */
    public final ItemEventListener delegate;
    public final ItemEventListener listener;
    public final ListenerConfig config;

    public TrackingCallbackWrapper(ItemEventListener listener, ListenerConfig config) {
        this.listener = listener;
        this.config = config;
        this.delegate = this.listener;
    }

    @Override
    public void notifyStarted(FriendsActiveNowItem friendsActiveNowItem) {
        // Routes the untagged call to the tagged one. Example: a config with tag "x" forwards "x",
        // and a null config forwards a null tag.
        ItemEventListener itemEventListener = this.listener;
        ListenerConfig listenerConfig = this.config;
        itemEventListener.notifyStartedWithTag(friendsActiveNowItem, listenerConfig != null ? listenerConfig.tag : null);
    }

    @Override
    public void notifyStartedWithTag(FriendsActiveNowItem friendsActiveNowItem, String str) {
        // Forwards the caller's tag unchanged, with no null check on the item.
        this.delegate.notifyStartedWithTag(friendsActiveNowItem, str);
    }

    @Override
    public boolean handleTouch(View view, FriendsActiveNowItem friendsActiveNowItem, Function0 function0) {
        // The item is checked first and then the view, before the touch is forwarded. The
        // delegate's boolean is returned as is.
        Preconditions2.checkNotNull(friendsActiveNowItem);
        Preconditions2.checkViewNotNull(view);
        return this.delegate.handleTouch(view, friendsActiveNowItem, function0);
    }

    @Override
    public void notifyItemBound(ThemeConfig2 themeConfig2, FriendsActiveNowItem friendsActiveNowItem) {
        // Bind and unbind are forwarded with no precondition check on their arguments.
        this.delegate.notifyItemBound(themeConfig2, friendsActiveNowItem);
    }

    @Override
    public void notifyItemUnbound(FriendsActiveNowItem friendsActiveNowItem) {
        this.delegate.notifyItemUnbound(friendsActiveNowItem);
    }

    @Override
    public void notifyVideoStarted(InboxUnreadPogItem inboxUnreadPogItem) {
        Preconditions2.checkNotNull(inboxUnreadPogItem);
        this.delegate.notifyVideoStarted(inboxUnreadPogItem);
    }

    @Override
    public boolean handleVideoTouch(View view, InboxUnreadPogItem inboxUnreadPogItem, Function0 function0) {
        Preconditions2.checkNotNull(inboxUnreadPogItem);
        return this.delegate.handleVideoTouch(view, inboxUnreadPogItem, function0);
    }

    @Override
    public void notifyImageShown(InboxUnitSnapshot inboxUnitSnapshot) {
        Preconditions2.checkNotNull(inboxUnitSnapshot);
        this.delegate.notifyImageShown(inboxUnitSnapshot);
    }

    @Override
    public void notifyImageHidden(InboxUnitSnapshot inboxUnitSnapshot) {
        Preconditions2.checkNotNull(inboxUnitSnapshot);
        this.delegate.notifyImageHidden(inboxUnitSnapshot);
    }

    @Override
    public void notifyLinkShown(InboxNotePromptItem inboxNotePromptItem) {
        Preconditions2.checkNotNull(inboxNotePromptItem);
        this.delegate.notifyLinkShown(inboxNotePromptItem);
    }

    @Override
    public void notifyPayloadBound(View view, ThemeConfig2 themeConfig2, ContactStatusItem contactStatusItem, Integer num) {
        this.delegate.notifyPayloadBound(view, null, contactStatusItem, num);
    }

    @Override
    public void notifyPayloadShown(ContactStatusItem contactStatusItem) {
        Preconditions2.checkNotNull(contactStatusItem);
        this.delegate.notifyPayloadShown(contactStatusItem);
    }

    @Override
    public void notifyPayloadChanged(ThemeConfig2 themeConfig2, ContactStatusItem contactStatusItem, Integer num) {
        Preconditions2.checkNotNull(contactStatusItem);
        this.delegate.notifyPayloadChanged(themeConfig2, contactStatusItem, num);
    }

    @Override
    public void notifyPayloadHidden(ContactStatusItem contactStatusItem) {
        Preconditions2.checkNotNull(contactStatusItem);
        this.delegate.notifyPayloadHidden(contactStatusItem);
    }

    @Override
    public boolean isPayloadVisible() {
        // Reports only the wrapped listener's answer; the wrapper keeps no visibility state of its
        // own.
        return this.delegate.isPayloadVisible();
    }

    @Override
    public boolean handleItemClick(FriendsActiveNowItem friendsActiveNowItem, Function0 function0) {
        Preconditions2.checkNotNull(friendsActiveNowItem);
        return this.delegate.handleItemClick(friendsActiveNowItem, function0);
    }

    @Override
    public void notifyMessageShown(InboxCreateStatusItem inboxCreateStatusItem) {
        Preconditions2.checkNotNull(inboxCreateStatusItem);
        this.delegate.notifyMessageShown(inboxCreateStatusItem);
    }
}
