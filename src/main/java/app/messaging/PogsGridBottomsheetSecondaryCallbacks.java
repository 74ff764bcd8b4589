/*
 * Wraps another EventListener3 for the same bottom sheet's pog events. Each call is forwarded to
 * the delegate, and every event except long press then calls linkImpression on the fragment. Long
 * press replaces the caller's function with a SwitchFunction bound to the fragment. The labelled
 * selection drops its label and reuses onPogSelected.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.montage.inboxunit.activenow.InboxTrayPogsGridBottomsheetFragment;

import kotlin.jvm.functions.Function0;

public final class PogsGridBottomsheetSecondaryCallbacks implements EventListener3 {
    public final EventListener3 delegate;
    public final InboxTrayPogsGridBottomsheetFragment fragment;

    public PogsGridBottomsheetSecondaryCallbacks(InboxTrayPogsGridBottomsheetFragment inboxTrayPogsGridBottomsheetFragment, EventListener3 listener) {
        this.delegate = listener;
        this.fragment = inboxTrayPogsGridBottomsheetFragment;
    }

    @Override // app.messaging.EventListener3
    public void onPogSelected(InboxCloseConnectionItem inboxCloseConnectionItem) {
        this.delegate.onPogSelected(inboxCloseConnectionItem);
        InboxTrayPogsGridBottomsheetFragment.linkImpression(this.fragment);
    }

    @Override // app.messaging.EventListener3
    public void onPogSelectedWithLabel(InboxCloseConnectionItem inboxCloseConnectionItem, String str) {
        onPogSelected(inboxCloseConnectionItem);
    }

    @Override // app.messaging.EventListener3
    public boolean onPogLongPressed(View view, InboxCloseConnectionItem inboxCloseConnectionItem, Function0 function0) {
        return this.delegate.onPogLongPressed(view, inboxCloseConnectionItem, new SwitchFunction(this.fragment, 159));
    }

    @Override // app.messaging.EventListener3
    public void onPogRemoved(InboxCloseConnectionItem inboxCloseConnectionItem) {
        this.delegate.onPogRemoved(inboxCloseConnectionItem);
        InboxTrayPogsGridBottomsheetFragment.linkImpression(this.fragment);
    }

    @Override // app.messaging.EventListener3
    public void onPogMoved(BadgeSource badgeSource, Integer num, String str) {
        // Only the string argument is null-checked; the badge source and the position may be null
        // and pass through to the delegate.
        Preconditions2.checkParameterNotNull(str);
        this.delegate.onPogMoved(badgeSource, num, str);
        InboxTrayPogsGridBottomsheetFragment.linkImpression(this.fragment);
    }

    @Override // app.messaging.EventListener3
    public void onPogResized(BadgeSource badgeSource, long j) {
        this.delegate.onPogResized(badgeSource, j);
        InboxTrayPogsGridBottomsheetFragment.linkImpression(this.fragment);
    }
}
