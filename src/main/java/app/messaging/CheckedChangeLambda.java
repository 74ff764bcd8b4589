/*
 * Re-invokes ConnectorSheetComposable.showSwitch with the captured change callback, the converted
 * changed flags, and the checked and enabled booleans. It draws on every call and has no skip
 * branch.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckedChangeLambda extends LambdaBase implements SuspendFunction2 {
    public final boolean checked;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final int changed;

    /**
     * The constructor takes the callback and changed first, then checked and enabled, which
     * differs from the field order.
     */
    public CheckedChangeLambda(Function1 function1, int i, boolean z, boolean z2) {
        super(2);
        this.checked = z;
        this.enabled = z2;
        this.onCheckedChange = function1;
        this.changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer skipWrappedComposer = LayoutHelpers.castToComposer(obj, obj2);
        boolean z = this.checked;
        boolean z2 = this.enabled;
        ConnectorSheetComposable.showSwitch(skipWrappedComposer, this.onCheckedChange, ChangeFlags.changedFlags(this.changed), z, z2);
        return Unit.INSTANCE;
    }
}
