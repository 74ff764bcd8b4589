/*
 * The unbind step of a view modifier that sets a flag: it gives the view back the value it had
 * before the modifier was applied (0: LongClickModifier's long-clickable, 1: SelectedModifier's
 * selected state).
 */
package app.messaging;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RestoreAction implements Function0 {
    public final int kind;
    public final View view;
    public final boolean value;

    public RestoreAction(int kind, View view, boolean value) {
        this.kind = kind;
        this.view = view;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                this.view.setLongClickable(this.value);
                return Unit.INSTANCE;
            case 1:
                this.view.setSelected(this.value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No restore step of kind " + this.kind);
        }
    }
}
