/*
 * Routes thread actions to a target chosen by kind. Kind 0 refreshes a HatchKitContent, kind 1
 * finishes an FbFragmentActivity, kind 2 acts on a ChatHeadThreadContainer, and any other kind
 * runs a ThreadMetadataUpdater callback. Leaving a thread is handled here only for kind 2, and
 * every other kind hands it to ThreadActionRouter.
 */
package app.messaging;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import kotlin.jvm.functions.Function0;

public final class ThreadActionCallback implements ThreadActionListener {
    public final int kind;
    public final Object target;

    public ThreadActionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLeaveThread(ThreadKey key) {
        // This test is true for every kind except 2.
        if (2 - this.kind != 0) {
            ThreadActionRouter.dispatch(key, this);
            return;
        }
        Preconditions2.checkNotNull(key);
        ChatHeadThreadContainer container = (ChatHeadThreadContainer) this.target;
        MobileConfigUnsafeContext mcConfig = (MobileConfigUnsafeContext) MobileConfigProvider.getContext();
        // When either of the two config flags is on, the thread is dismissed with no reason.
        // Otherwise it leaves with the reason "leave_conversation". A container with no thread
        // view helper does nothing in either case.
        if (mcConfig.isEnabled(72341358232215782L) || mcConfig.isEnabled(72341358232281319L)) {
            ThreadViewController3 helper = container.threadViewHelper;
            if (helper != null) helper.controller.dismissThread(null);
        } else {
            ThreadViewController3 helper = container.threadViewHelper;
            if (helper != null) helper.controller.leaveWithReason(key, "leave_conversation");
        }
    }

    @Override
    public void onThreadAction(ThreadKey key) {
        switch (this.kind) {
            case 0:
                ((HatchKitContent) this.target).onRefresh();
                return;
            case 1:
                ((FbFragmentActivity) this.target).finish();
                return;
            // Kind 2 always leaves with the reason here, whatever the config flags checked in
            // onLeaveThread.
            case 2: {
                Preconditions2.checkNotNull(key);
                ThreadViewController3 helper = ((ChatHeadThreadContainer) this.target).threadViewHelper;
                if (helper != null) helper.controller.leaveWithReason(key, "leave_conversation");
                return;
            }
            // A null callback is skipped.
            default: {
                Function0 func = ((ThreadMetadataUpdater) this.target).callback;
                if (func != null) func.invoke();
                return;
            }
        }
    }
}
