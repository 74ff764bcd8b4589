/*
 * Holds a label, a callback, a target and packed change flags, and on invoke picks one composable
 * by kind and passes them all through with the composer. The composer comes from
 * LayoutHelpers.castToComposer. The flags go through ChangeFlags.changedFlags on every call, and
 * the result is always Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composable lambda that forwards a label, a callback and a target to one of four composables.
 *
 * kind: 0 = ListItemContent primary-item, 1 = secondary-item,
 *       2 = ActionButtonComposables actionButton, other = DeviceSettingsSections confirm dialog.
 */
public final class SwitchedActionLambda extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final String label;
    public final Object callback;
    public final Object target;
    public final int flags;

    public SwitchedActionLambda(Object target, Object callback, String label, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.label = label;
        this.callback = callback;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        int k = kind;
        Composer composer = LayoutHelpers.castToComposer(composerObj, changedObj);
        String l = label;
        // The cast of target depends on kind: Modifier for 0 and 1, SuspendFunction2 for 2, and
        // Function0 otherwise. A kind that does not match the target's real type fails with
        // ClassCastException.
        switch (k) {
            case 0:
                ListItemContent.primaryItem(composer, (Modifier) target, l, (Function0) callback, ChangeFlags.changedFlags(flags));
                break;
            case 1:
                ListItemContent.secondaryItem(composer, (Modifier) target, l, (Function0) callback, ChangeFlags.changedFlags(flags));
                break;
            case 2:
                ActionButtonComposables.actionButton(composer, l, (Function0) callback, (SuspendFunction2) target, ChangeFlags.changedFlags(flags));
                break;
            default:
                // Any kind outside 0..2, such as -1 or 7, lands here, and target is passed before
                // callback, the reverse of the other cases.
                DeviceSettingsSections.ShowConfirmDialog(composer, l, (Function0) target, (Function0) callback, ChangeFlags.changedFlags(flags));
                break;
        }
        return Unit.INSTANCE;
    }
}
