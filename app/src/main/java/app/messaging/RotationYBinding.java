/*
 * Mount binding that sets the view's Y-axis rotation to the stored value in degrees and returns a
 * result wrapping the view. shouldUpdate is true only when the old and new content differ.
 */
package app.messaging;

import android.view.View;

public final class RotationYBinding implements ViewFactory {
    public final float rotationY;

    public RotationYBinding(final float rotationY) {
        super();
        this.rotationY = rotationY;
    }

    @Override
    public MountResult bind(final ViewContext2 viewContext, final Object content, final Object layoutData) {
        final View castToView = MiscUtils.castToView(viewContext, content);
        // ViewStateResetter later returns rotationY to 0.
        castToView.setRotationY(this.rotationY);
        return new MountResult(new ImageSourceFunctionFactory(castToView, 98));
    }

    @Override
    public boolean shouldUpdate(final Object oldContent, final Object newContent, final Object oldLayoutData, final Object newLayoutData) {
        return ObjectComparer.areEqual(oldContent, newContent) ^ true;
    }
}
