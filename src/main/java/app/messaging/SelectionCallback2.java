/*
 * Replays one of four composable calls, each taking a Composer, two captured objects, a changed
 * mask and a boolean. invoke switches on $id and casts first and second for that call. It forwards
 * the mask through ChangeFlags.changeFlags and the boolean as the last argument; only invoke's
 * first argument is used.
 */
package app.messaging;

import kotlin.Function;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class SelectionCallback2 implements Function, SuspendFunction2 {
    public final int $id;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int changed;

    /**
     * The constructor takes the changed mask, the id, first, second and then the boolean, which
     * differs from the field declaration order.
     */
    public SelectionCallback2(int i, int i2, Object obj, Object obj2, boolean z) {
        this.$id = i2;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$id) {
            // Ids 0 and 1 both take a TextFieldSelectionState in first and a SuspendFunction2 in
            // second. Id 0 calls CommonContextMenuAreaKt.A00 and id 1 calls
            // renderSelectionHandles.
            case 0:
                TextFieldSelectionState textFieldSelectionState = (TextFieldSelectionState) this.first;
                boolean z = this.flag;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.second;
                CommonContextMenuAreaKt.A00(textFieldSelectionState, (Composer) p1, suspendFunction2, ChangeFlags.changedFlags(this.changed), z);
                return Unit.INSTANCE;
            case 1:
                TextFieldSelectionState textFieldSelectionState2 = (TextFieldSelectionState) this.first;
                boolean z2 = this.flag;
                SuspendFunction2 suspendFunction22 = (SuspendFunction2) this.second;
                TextSelectionRenderer.renderSelectionHandles(textFieldSelectionState2, (Composer) p1, suspendFunction22, ChangeFlags.changedFlags(this.changed), z2);
                return Unit.INSTANCE;
            // Id 2 reads first as a Modifier and second as a Function0 for renderToggle.
            case 2:
                Modifier modifier3 = (Modifier) this.first;
                Function0 function0 = (Function0) this.second;
                ItemRenderer.renderToggle((Composer) p1, modifier3, function0, ChangeFlags.changedFlags(this.changed), this.flag);
                return Unit.INSTANCE;
            // Any other id reads first as an Integer and second as a TextFieldSelectionManager.
            // The Integer is passed as is, so a null first reaches renderSelection.
            default:
                boolean zBooleanValue = this.flag;
                Integer num = (Integer) this.first;
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.second;
                SelectionRenderer.renderSelection(textFieldSelectionManager, (Composer) p1, num, ChangeFlags.changedFlags(this.changed), zBooleanValue);
                return Unit.INSTANCE;
        }
    }
}
