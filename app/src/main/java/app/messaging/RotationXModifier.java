/*
 * Applies a stored X-axis rotation, in degrees, to the mounted view and returns a MountResult
 * wrapping an ImageSourceFunctionFactory on that view.
 */
package app.messaging;

import android.view.View;

public final class RotationXModifier implements ViewFactory {
    public final float rotationX;

    public RotationXModifier(float f) {
        this.rotationX = f;
    }

    @Override
    public final MountResult apply(ViewContext2 viewContext, Object obj, Object obj2) {
        View castToView = MiscUtils.castToView(viewContext, obj);
        castToView.setRotationX(this.rotationX);
        return new MountResult(new ImageSourceFunctionFactory(castToView, 9));
    }

    @Override
    public final boolean hasChanged(Object obj, Object obj2, Object obj3, Object obj4) {
        // A change is judged from the first two arguments alone.
        return !ObjectComparer.areEqual(obj, obj2);
    }
}
