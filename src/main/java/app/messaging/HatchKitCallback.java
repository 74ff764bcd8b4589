/*
 * Dispatches a pair of actions to an owner whose type is chosen by kind. Kind 0 treats the owner
 * as inbox state and sets its state holder to SECOND on the first action and FIRST on the second.
 * Kind 1 closes and hides HatchKit content, and on the second action also picks a follow-up from
 * pendingShow. Any other kind does nothing on the first action and runs the owner's task, if one
 * is set, on the second. An owner whose type does not match its kind fails at the cast.
 */
package app.messaging;

import com.facebook.messaging.hatchkit.HatchKitFragment;

public final class HatchKitCallback implements ActionPairCallback {
    public final int kind;
    public final Object owner;

    public HatchKitCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onFirstAction() {
        switch (this.kind) {
            case 0:
                InboxFragmentState inboxFragmentState = (InboxFragmentState) this.owner;
                ThreadRowContext inboxSource = InboxFragmentState.defaultSource;
                inboxFragmentState.stateHolder.setState(LazyMode.SECOND);
                return;
            case 1:
                HatchKitFragment hatchKitFragment = (HatchKitFragment) this.owner;
                HatchKitFragment.closeContentResource(hatchKitFragment);
                HatchKitFragment.updateContentVisibility(hatchKitFragment);
                return;
            default:
        }
    }

    @Override
    public final void onSecondAction() {
        switch (this.kind) {
            case 0:
                InboxFragmentState inboxFragmentState = (InboxFragmentState) this.owner;
                ThreadRowContext inboxSource = InboxFragmentState.defaultSource;
                inboxFragmentState.stateHolder.setState(LazyMode.FIRST);
                return;
            case 1:
                HatchKitFragment hatchKitFragment = (HatchKitFragment) this.owner;
                HatchKitFragment.closeContentResource(hatchKitFragment);
                HatchKitFragment.updateContentVisibility(hatchKitFragment);
                // The follow-up depends on pendingShow. The helper checks are tried in order, null
                // refreshes the session, and any value that none of them matches throws.
                if (MessagingUtils2.isTrueEquals(hatchKitFragment.pendingShow)) {
                    HatchKitFragment.maybeReloadSession(hatchKitFragment);
                    return;
                } else if (RuntimeHelpers.isTrueOrDefault(hatchKitFragment.pendingShow, false)) {
                    HatchKitFragment.showTabOrFallback(hatchKitFragment);
                    return;
                } else if (hatchKitFragment.pendingShow == null) {
                    HatchKitFragment.refreshSession(hatchKitFragment);
                    return;
                } else {
                    throw CoroutineUtils.unexpectedState();
                }
            default:
                // The owner must be a HatchKitOwner here. A missing task is skipped without error.
                HatchKitTask workTask = ((HatchKitOwner) this.owner).callback;
                if (workTask != null) {
                    workTask.execute();
                    return;
                }
                return;
        }
    }
}
