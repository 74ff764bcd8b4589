/*
 * Copies each animated float from a ValueAnimator onto one property of a View, chosen by name at
 * construction.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.view.View;

public final class PropertyAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final String property;
    public final View view;

    public PropertyAnimatorUpdateListener(View view, String s) {
        super();
        this.property = s;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Preconditions.requireNonNull(animation);
        // The animated value is converted to a float once, and that float goes to whichever setter
        // matches.
        float f = CommonHelpers.readFloatValue(animation.getAnimatedValue());
        // The name is matched on every frame. Only the five names below have an effect, and any
        // other name leaves the view untouched. A null name makes the String switch throw
        // NullPointerException.
        switch (this.property) {
            case "alpha": {
                this.view.setAlpha(f);
                return;
            }
            case "rotation": {
                this.view.setRotation(f);
                return;
            }
            case "scaleX": {
                this.view.setScaleX(f);
                return;
            }
            case "scaleY": {
                this.view.setScaleY(f);
                return;
            }
            case "translationX": {
                this.view.setTranslationX(f);
                return;
            }
            default:
                break;
        }
    }
}
