/*
 * Re-invokes DialogComposables.showDialog with the captured dismiss callback, color and visible
 * flag, converting the captured changed value with ChangeFlags.changedFlags. It draws on every
 * call.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogLambda extends LambdaBase implements SuspendFunction2 {
    public final long color;
    public final Function0 onDismissRequest;
    public final boolean visible;
    public final int changed;

    /**
     * Parameter order is callback, changed, color, visible, which differs from the field order.
     */
    public DismissDialogLambda(Function0 function0, int i, long j, boolean z) {
        super(2);
        this.color = j;
        this.onDismissRequest = function0;
        this.visible = z;
        this.changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer skipWrappedComposer = LayoutHelpers.castToComposer(obj, obj2);
        long j = this.color;
        Function0 function0 = this.onDismissRequest;
        boolean z = this.visible;
        DialogComposables.showDialog(skipWrappedComposer, function0, ChangeFlags.changedFlags(this.changed), j, z);
        return Unit.INSTANCE;
    }
}
