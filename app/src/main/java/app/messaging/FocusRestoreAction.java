/*
 * The unbind step of FocusableModifier: it gives the view back the focusable mode (such as
 * FOCUSABLE_AUTO) that it had before the modifier was applied.
 */
package app.messaging;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusRestoreAction implements Function0 {
    public final View view;
    public final int focusable;
    public final int kind;

    public FocusRestoreAction(View view, int focusable, int kind) {
        this.view = view;
        this.focusable = focusable;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                this.view.setFocusable(this.focusable);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No restore step of kind " + this.kind);
        }
    }
}
