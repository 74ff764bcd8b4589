/*
 * Runs an attach action chosen by kind. Kinds 2 and 3 treat target as a
 * MetaAiThreadSummaryBottomSheet, read its sheet state, resolve a logger from that state and log
 * an event for the state's thread id; they differ only in the value passed (6 versus 0). Every
 * other kind treats target as a Runnable and runs it when it is not null.
 */
package app.messaging;

import com.facebook.messaging.threadview.summary.bottomsheet.MetaAiThreadSummaryBottomSheet;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public final class BottomSheetTrigger implements BottomSheetAction {
    public final int kind;
    public final Object target;

    public BottomSheetTrigger(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAttach() {
        BottomSheetState2 state;
        switch (this.kind) {
            case 2: {
                MetaAiThreadSummaryBottomSheet sheet = (MetaAiThreadSummaryBottomSheet) this.target;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                state = ViewHelpers.getSheetState(sheet);
                // The logger is resolved from the sheet state on each attach rather than held by
                // this object.
                LoggingUtil loggingUtil = (LoggingUtil) CoroutineUtils.resolve(state.loggerRef);
                LoggingUtil.logEventWithUser(loggingUtil, null, state.threadId, 6L);
                return;
            }
            case 3: {
                MetaAiThreadSummaryBottomSheet sheet = (MetaAiThreadSummaryBottomSheet) this.target;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                state = ViewHelpers.getSheetState(sheet);
                LoggingUtil loggingUtil = (LoggingUtil) CoroutineUtils.resolve(state.loggerRef);
                LoggingUtil.logEventWithUser(loggingUtil, null, state.threadId, 0L);
                return;
            }
            default: {
                // For these kinds target may be null, which skips the run. A non-null target that
                // is not a Runnable makes the cast throw.
                Runnable runnable = (Runnable) this.target;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
        }
    }
}
