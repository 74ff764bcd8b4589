/*
 * Mount binding that sets a fixed elevation of -4.0 on the view through BackgroundBuilder and
 * returns a result wrapping the view. shouldUpdate is true only when the old and new content
 * differ.
 */
package app.messaging;

import android.view.View;

public final class ElevationResetBinding implements ViewFactory {
    @Override
    public MountResult bind(final ViewContext2 viewContext, final Object content, final Object layoutData) {
        final View castToView = MiscUtils.castToView(viewContext, content);
        BackgroundBuilder.applyElevation(castToView, -4.0f);
        return new MountResult(new ImageSourceFunctionFactory(castToView, 42));
    }

    @Override
    public boolean shouldUpdate(final Object oldContent, final Object newContent, final Object oldLayoutData, final Object newLayoutData) {
        return ObjectComparer.areEqual(oldContent, newContent) ^ true;
    }
}
