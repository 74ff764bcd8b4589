/*
 * A zero-argument callback whose kind picks one of four jobs, with the four Object fields holding
 * operands that each job casts back to its own types. Kind 0 restarts a tween on a TweenHolder
 * when its initial or target value changed. Kind 1 feeds each pending key to a KeyProcessor, and
 * kind 2 writes three values into a TripleStateHolder. Any other kind notifies an optional dialog
 * listener and then an optional cancel listener, and every path returns Unit.
 */
package app.messaging;

import kotlin.Function;
import android.content.DialogInterface;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiAction implements Function, Function0 {
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;

    /**
     * Parameter order differs from field order: the second argument goes into second and the third
     * into first, so callers must pass operands in the positions each kind reads them from.
     */
    public MultiAction(int kind, Object second, Object first, Object fourth, Object third) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Object initial = this.fourth;
                TweenHolder holder = (TweenHolder) this.second;
                Object targetValue = this.third;
                MotionSpec spec = (MotionSpec) this.first;
                // When both the initial and the target value match what the holder already has,
                // the running motion is left alone, so repeated invokes with the same values do
                // not restart it.
                if (Checks.areEqual(initial, holder.contentEditWaitTime) && Checks.areEqual(targetValue, holder.targetValue)) {
                    break;
                }
                // Stores the new endpoints and spec, then replaces contentVersion with a fresh
                // MotionRun built from the spec, the holder's converter and both endpoints.
                holder.contentEditWaitTime = initial;
                holder.targetValue = targetValue;
                holder.pendingDismiss = spec;
                ValueConverter converter = holder.variant;
                holder.contentVersion = new MotionRun(spec, null, converter, initial, targetValue);
                MutableStates.A0T(holder.tracker.interactionJob, true);
                holder.attributeFetch = false;
                holder.deferredDirty = true;
                break;
            }
            case 1: {
                KeyProcessor processor = (KeyProcessor) this.second;
                for (IteratorItem item : (Iterable<IteratorItem>) processor.pendingKeys.getValue()) {
                    processor.process(item);
                }
                break;
            }
            case 2: {
                TripleStateHolder holder = (TripleStateHolder) this.fourth;
                Object firstValue = this.second;
                Object secondValue = this.third;
                Object thirdValue = this.first;
                holder.firstState.setValue(firstValue);
                holder.secondState.setValue(secondValue);
                holder.thirdState.setValue(thirdValue);
                break;
            }
            default: {
                // Both listeners may be null; the dialog listener receives third before the cancel
                // listener is called with a null dialog.
                DialogListener dialogListener = (DialogListener) this.first;
                if (dialogListener != null) {
                    dialogListener.onDialogOpened(this.third);
                }
                DialogInterface.OnCancelListener listener = (DialogInterface.OnCancelListener) this.second;
                if (listener != null) {
                    listener.onCancel(null);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
