/*
 * Callbacks that bindings and actions leave behind, each picking its body by kind: kind 48 undoes
 * ClipChildrenBinding, giving the view group back the clipChildren setting it had before; kind 65
 * takes a runnable back off the handler it was posted to.
 */
package app.messaging;

import android.os.Handler;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallbacks implements Function0 {
    public final Object target;
    public final Object value;
    /** Selects which callback body runs. */
    public final int kind;

    public ActionCallbacks(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 48:
                // A view that was no view group, or gave no previous value, is left as it is.
                if (target instanceof ViewGroup && value != null) {
                    ((ViewGroup) target).setClipChildren((Boolean) value);
                }
                return Unit.INSTANCE;
            case 65:
                // Takes the posted runnable back off its handler, so a disposed schedule never runs.
                ((Handler) target).removeCallbacks((Runnable) value);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
