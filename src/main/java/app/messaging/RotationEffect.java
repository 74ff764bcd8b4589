/*
 * Sets a fixed rotation, in degrees, on the target view without reading the old angle. It returns
 * a MountResult wrapping a HatchDispatchLambda for that view.
 */
package app.messaging;

import android.view.View;

public final class RotationEffect implements ViewAction {
    public final float rotation;

    public RotationEffect(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
        View view = MiscUtils.castToView(context, stateProvider);
        view.setRotation(this.rotation);
        return new MountResult(new HatchDispatchLambda(view, 73));
    }

    @Override
    public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
        // The result depends only on previous and current; the replacement arguments are ignored.
        return DrawableFactory.isSameType(previous, current);
    }
}
