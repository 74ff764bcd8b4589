/*
 * Mount binding that converts a stored elevation to pixels for the current screen and applies it.
 * The pixel value, even when it is zero, goes into the result together with the view.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ElevationBinding implements ViewFactory {
    public final long elevation;

    public ElevationBinding(final long elevation) {
        super();
        this.elevation = elevation;
    }

    @Override
    public MountResult bind(final ViewContext2 viewContext, final Object content, final Object layoutData) {
        final View castToView = MiscUtils.castToView(viewContext, content);
        final Context context = castToView.getContext();
        final ScreenConfigParser parser = ScreenConfig.PARSER;
        final Configuration configuration = castToView.getResources().getConfiguration();
        Preconditions2.checkResult(configuration);
        // DisplayMetrics2 is built from the view's context and its parsed resource Configuration,
        // so the conversion follows the view's own resources.
        final float elevationPx = Clock4.toPixels(new DisplayMetrics2(context, parser.fromConfiguration(configuration)), this.elevation);
        // A zero result skips setElevation, which leaves whatever elevation the view already had.
        if (elevationPx != 0.0f) {
            castToView.setElevation(elevationPx);
        }
        return new MountResult(new ListScrollProbe(castToView, elevationPx, 0));
    }

    @Override
    public boolean shouldUpdate(final Object oldContent, final Object newContent, final Object oldLayoutData, final Object newLayoutData) {
        return ObjectComparer.areEqual(oldContent, newContent) ^ true;
    }
}
