/*
 * Mount binding that gives a view elevation, an outline provider, and ambient and spot shadow
 * colors in one step. The elevation is converted from the stored long to pixels using the view's
 * resources. The result receives the view, the pixel elevation and both colors.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewOutlineProvider;

import dalvik.annotation.optimization.NeverInline;

public final class ShadowBinding implements ViewFactory {
    public final int ambientShadowColor;
    public final long elevationDp;
    public final ViewOutlineProvider outlineProvider;
    public final int spotShadowColor;

    @NeverInline
    public ShadowBinding(final ViewOutlineProvider outlineProvider, final int ambientShadowColor, final int spotShadowColor, final long elevationDp) {
        super();
        this.elevationDp = elevationDp;
        this.outlineProvider = outlineProvider;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
    }

    @Override
    public MountResult bind(final ViewContext2 viewContext, final Object content, final Object layoutData) {
        final View castToView = MiscUtils.castToView(viewContext, content);
        final long elevationDp = this.elevationDp;
        final Context context = castToView.getContext();
        final ScreenConfigParser parser = ScreenConfig.PARSER;
        final Configuration configuration = castToView.getResources().getConfiguration();
        Preconditions2.checkResult(configuration);
        // The conversion uses a DisplayMetrics2 built from the view's context and its current
        // resource Configuration.
        final float elevationPx = Clock4.toPixels(new DisplayMetrics2(context, parser.fromConfiguration(configuration)), elevationDp);
        // At zero pixels the elevation is left as it was, but the outline provider and colors are
        // still set below.
        if (elevationPx != 0.0f) {
            castToView.setElevation(elevationPx);
        }
        // The provider and colors are set unconditionally; a null provider leaves the view with no
        // outline.
        castToView.setOutlineProvider(this.outlineProvider);
        final int ambientShadowColor = this.ambientShadowColor;
        castToView.setOutlineAmbientShadowColor(ambientShadowColor);
        final int spotShadowColor = this.spotShadowColor;
        castToView.setOutlineSpotShadowColor(spotShadowColor);
        return new MountResult(new ViewOutlineAndShadowSetup(castToView, elevationPx, ambientShadowColor, spotShadowColor, 0));
    }

    @Override
    public boolean shouldUpdate(final Object oldContent, final Object newContent, final Object oldLayoutData, final Object newLayoutData) {
        // A rebind happens only when the old and new content are unequal.
        return ObjectComparer.areEqual(oldContent, newContent) ^ true;
    }
}
