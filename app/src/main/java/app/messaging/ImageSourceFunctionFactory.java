/*
 * The unbind step of a mount binding, chosen by kind: it undoes on the view what the binding set
 * when it was bound (9: RotationXModifier's rotation, 10: IdModifier's id, 42:
 * ElevationResetBinding's elevation, 98: RotationYBinding's rotation, 99: StateAnimatorBinding's
 * animator, 157: KeyListenerBinder's key handler).
 */
package app.messaging;

import android.view.View;

import com.facebook.litho.ComponentHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageSourceFunctionFactory implements Function0 {
    public final Object target;
    public final int kind;

    public ImageSourceFunctionFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 9:
                ((View) this.target).setRotationX(0.0f);
                return Unit.INSTANCE;
            case 10:
                ((View) this.target).setId(View.NO_ID);
                return Unit.INSTANCE;
            case 42:
                ((View) this.target).setElevation(0.0f);
                return Unit.INSTANCE;
            case 98:
                ((View) this.target).setRotationY(0.0f);
                return Unit.INSTANCE;
            case 99:
                ((View) this.target).setStateListAnimator(null);
                return Unit.INSTANCE;
            case 157:
                if (this.target instanceof ComponentHost) {
                    ((ComponentHost) this.target).A0c(null);
                } else {
                    ((View) this.target).setOnKeyListener(null);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No unbind step of kind " + this.kind);
        }
    }
}
