/*
 * Assigns a fixed id to the mounted view and wraps an ImageSourceFunctionFactory built on that
 * view in the MountResult.
 */
package app.messaging;

import android.view.View;

public final class IdModifier implements ViewFactory {
    public final int id;

    public IdModifier(int i) {
        this.id = i;
    }

    @Override
    public final MountResult apply(ViewContext2 viewContext, Object obj, Object obj2) {
        View castToView = MiscUtils.castToView(viewContext, obj);
        castToView.setId(this.id);
        return new MountResult(new ImageSourceFunctionFactory(castToView, 10));
    }

    @Override
    public final boolean hasChanged(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the first two arguments are compared; the other two are ignored.
        return !ObjectComparer.areEqual(obj, obj2);
    }
}
