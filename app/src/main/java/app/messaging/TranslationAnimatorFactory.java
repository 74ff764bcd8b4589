/*
 * Builds ObjectAnimators that move a view vertically through the given translationY keyframes and
 * repeat without end. The factory holds no state, so both constructors do nothing.
 */
package app.messaging;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.Arrays;

public final class TranslationAnimatorFactory {
    public TranslationAnimatorFactory() {
    }

    public static final ObjectAnimator createTranslationYAnimator(View view, float[] fArr) {
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator.setTarget(view);
        objectAnimator.setPropertyName("translationY");
        // Passes a copy of the keyframes; for example, {0, -10, 0} moves the view up 10 pixels and
        // back on each cycle.
        objectAnimator.setFloatValues(Arrays.copyOf(fArr, fArr.length));
        // -1 is ValueAnimator.INFINITE, so the animator never ends on its own and has to be
        // cancelled.
        objectAnimator.setRepeatCount(-1);
        return objectAnimator;
    }

    public TranslationAnimatorFactory(int i) {
    }
}
