/*
 * Applies one scale factor to both axes of the target view and returns a MountResult wrapping a
 * HatchDispatchLambda for that view.
 */
package app.messaging;

import android.view.View;

public final class ScaleEffect implements ViewAction {
    public final float scale;

    public ScaleEffect(float scale) {
        this.scale = scale;
    }

    @Override
    public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
        View view = MiscUtils.castToView(context, stateProvider);
        float value = this.scale;
        // Using the same value for X and Y keeps the aspect ratio. For example, 0.5 halves both
        // drawn width and height around the view's pivot.
        view.setScaleX(value);
        view.setScaleY(value);
        return new MountResult(new HatchDispatchLambda(view, 74));
    }

    @Override
    public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
        return DrawableFactory.isSameType(previous, current);
    }
}
