package app.messaging;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Re-invokes ActivitySheetUi.ActivityDetailSheet (the sheet that made it) with the captured id
 * and goal flag; changed goes through ChangeFlags.toFlags first.
 */
public final class GoalActionLambda extends LambdaBase implements SuspendFunction2 {
    public final String actionId;
    public final boolean goal;
    public final int changed;

    public GoalActionLambda(String str, boolean z, int i) {
        super(2);
        this.actionId = str;
        this.goal = z;
        this.changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer skipWrappedComposer = LayoutHelpers.castToComposer(obj, obj2);
        String str = this.actionId;
        boolean z = this.goal;
        ActivitySheetUi.ActivityDetailSheet(skipWrappedComposer, str, ChangeFlags.changedFlags(this.changed), z);
        return Unit.INSTANCE;
    }
}
