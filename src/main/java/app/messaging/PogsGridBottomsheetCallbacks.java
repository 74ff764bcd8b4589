/*
 * Decorates another ItemEventListener for the inbox tray pogs grid bottom sheet. Each event is
 * forwarded to the delegate, and for most events the fragment's static linkImpression is then
 * called with the wrapped fragment. Events that carry a completion function instead give the
 * delegate a new SwitchFunction bound to the fragment, drop the caller's function, and do not call
 * linkImpression. The label and click variants are rerouted through their base events, so they
 * reach the delegate under a different method.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.montage.inboxunit.activenow.InboxTrayPogsGridBottomsheetFragment;

import kotlin.jvm.functions.Function0;

public final class PogsGridBottomsheetCallbacks implements ItemEventListener {
    /**
     * Receives every event; wherever linkImpression is called, it runs only after the delegate
     * returns.
     */
    public final ItemEventListener delegate;
    public final InboxTrayPogsGridBottomsheetFragment fragment;

    public PogsGridBottomsheetCallbacks(InboxTrayPogsGridBottomsheetFragment inboxTrayPogsGridBottomsheetFragment, ItemEventListener listener) {
        this.delegate = listener;
        this.fragment = inboxTrayPogsGridBottomsheetFragment;
    }

    @Override // app.messaging.ItemEventListener
    public void onItemSelected(FriendsActiveNowItem item) {
        this.delegate.onItemSelected(item);
        InboxTrayPogsGridBottomsheetFragment.linkImpression(this.fragment);
    }

    @Override // app.messaging.ItemEventListener
    public void onItemSelectedWithLabel(FriendsActiveNowItem item, String str) {
        onItemSelected(item);
    }

    @Override // app.messaging.ItemEventListener
    public boolean onItemLongPressed(View view, FriendsActiveNowItem item, Function0 function0) {
        Preconditions2.checkParameterNotNull(item);
        Preconditions2.checkArgumentNotNull(view);
        return this.delegate.onItemLongPressed(view, item, new SwitchFunction(this.fragment, 156));
    }

    @Override // app.messaging.ItemEventListener
    public void onItemAdded(ThemeConfig2 themeConfig, FriendsActiveNowItem item) {
        this.delegate.onItemAdded(themeConfig, item);
        InboxTrayPogsGridBottomsheetFragment.linkImpression(this.fragment);
    }

    @Override // app.messaging.ItemEventListener
    public void onItemRemoved(FriendsActiveNowItem item) {
        this.delegate.onItemRemoved(item);
        InboxTrayPogsGridBottomsheetFragment.linkImpression(this.fragment);
    }

    @Override // app.messaging.ItemEventListener
    public void onItemUpdated(InboxUnreadPogItem item) {
        Preconditions2.checkParameterNotNull(item);
        this.delegate.onItemUpdated(item);
        InboxTrayPogsGridBottomsheetFragment.linkImpression(this.fragment);
    }

    @Override // app.messaging.ItemEventListener
    public boolean onItemUpdatedWithCallback(View view, InboxUnreadPogItem item, Function0 function0) {
        Preconditions2.checkParameterNotNull(item);
        return this.delegate.onItemUpdatedWithCallback(view, item, new SwitchFunction(this.fragment, 157));
    }

    @Override // app.messaging.ItemEventListener
    public void onSectionAdded(InboxUnitSnapshot snapshot) {
        Preconditions2.checkParameterNotNull(snapshot);
        this.delegate.onSectionAdded(snapshot);
        InboxTrayPogsGridBottomsheetFragment.linkImpression(this.fragment);
    }

    @Override // app.messaging.ItemEventListener
    public void onSectionRemoved(InboxUnitSnapshot snapshot) {
        // The only plain forwarding method here that skips linkImpression.
        Preconditions2.checkParameterNotNull(snapshot);
        this.delegate.onSectionRemoved(snapshot);
    }

    @Override // app.messaging.ItemEventListener
    public void onHeaderChanged(InboxNotePromptItem notePrompt) {
        Preconditions2.checkParameterNotNull(notePrompt);
        this.delegate.onHeaderChanged(notePrompt);
        InboxTrayPogsGridBottomsheetFragment.linkImpression(this.fragment);
    }

    @Override // app.messaging.ItemEventListener
    public void onTileClicked(View view, ThemeConfig2 themeConfig, ContactStatusItem contactStatusItem, Integer num) {
        onTileAdded(null, contactStatusItem, num);
    }

    @Override // app.messaging.ItemEventListener
    public void onTileSelected(ContactStatusItem contactStatusItem) {
        Preconditions2.checkParameterNotNull(contactStatusItem);
        this.delegate.onTileSelected(contactStatusItem);
        InboxTrayPogsGridBottomsheetFragment.linkImpression(this.fragment);
    }

    @Override // app.messaging.ItemEventListener
    public void onTileAdded(ThemeConfig2 themeConfig, ContactStatusItem contactStatusItem, Integer num) {
        Preconditions2.checkParameterNotNull(contactStatusItem);
        this.delegate.onTileAdded(themeConfig, contactStatusItem, num);
        InboxTrayPogsGridBottomsheetFragment.linkImpression(this.fragment);
    }

    @Override // app.messaging.ItemEventListener
    public void onTileRemoved(ContactStatusItem contactStatusItem) {
        Preconditions2.checkParameterNotNull(contactStatusItem);
        this.delegate.onTileRemoved(contactStatusItem);
        InboxTrayPogsGridBottomsheetFragment.linkImpression(this.fragment);
    }

    @Override // app.messaging.ItemEventListener
    public boolean isGridExpanded() {
        boolean isGridExpanded = this.delegate.isGridExpanded();
        InboxTrayPogsGridBottomsheetFragment.linkImpression(this.fragment);
        return isGridExpanded;
    }

    @Override // app.messaging.ItemEventListener
    public boolean onItemDismissed(FriendsActiveNowItem item, Function0 function0) {
        Preconditions2.checkParameterNotNull(item);
        return this.delegate.onItemDismissed(item, new SwitchFunction(this.fragment, 158));
    }

    @Override // app.messaging.ItemEventListener
    public void onFooterChanged(InboxCreateStatusItem inboxCreateStatusItem) {
        Preconditions2.checkParameterNotNull(inboxCreateStatusItem);
        this.delegate.onFooterChanged(inboxCreateStatusItem);
        InboxTrayPogsGridBottomsheetFragment.linkImpression(this.fragment);
    }
}
