/*
 * Installs a new action source on an InboxTabFragment, resets its pending update, then applies
 * state and refreshes the UI, returning Unit.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplyStateAction implements Function0 {
    public final InboxTabFragment owner;
    public final ActionSource3 callback;

    public ApplyStateAction(ActionSource3 actionSource3, InboxTabFragment inboxTabFragment) {
        this.owner = inboxTabFragment;
        this.callback = actionSource3;
    }

    @Override
    public final java.lang.Object invoke() {
        InboxTabFragment inboxTabFragment = this.owner;
        ActionSource3 actionSource3 = this.callback;
        CallerContext callerContext = InboxTabFragment.CALLER_CONTEXT;
        inboxTabFragment.actionSource = actionSource3;
        // The assignment and reset come before applyState and refreshUi, which receive only the
        // fragment, so those calls work from the updated fields.
        ChildBuilder.reset(inboxTabFragment.pendingUpdate);
        InboxTabFragment.applyState(inboxTabFragment);
        InboxTabFragment.refreshUi(inboxTabFragment);
        return Unit.INSTANCE;
    }
}
