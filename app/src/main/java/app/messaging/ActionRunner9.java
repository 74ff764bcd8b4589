/*
 * A listener whose behaviour is picked by caseIndex: index 0 sets the BooleanRef target and
 * AppLauncher.launched on a result, index 1 cancels the target's pending task on both result and
 * reset, and other indices do nothing.
 */
package app.messaging;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ActionRunner9 implements ResultListener10 {
    public final int caseIndex;
    public final Object target;

    public ActionRunner9(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onResult(ResultData result) {
        switch (this.caseIndex) {
            case 0:
                ((BooleanRef) this.target).element = true;
                AppLauncher.launched = true;
                break;
            case 1:
                ResultWrapper.cancelPendingTask(this.target);
                break;
        }
    }

    @Override
    public final void onReset() {
        // 1 - caseIndex is nonzero for every index except 1, so only index 1 reacts to a reset.
        if ((1 - this.caseIndex) != 0) {
            return;
        }
        ResultWrapper.cancelPendingTask(this.target);
    }
}
