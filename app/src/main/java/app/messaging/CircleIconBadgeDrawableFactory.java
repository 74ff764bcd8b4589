/*
 * Builds a round badge drawable: a filled circle with a resource icon tinted white on top, stacked
 * as the two layers of a LayerDrawable. The variant fixed at construction picks the form. Variant
 * 0 fills the circle with the scheme's primary-button color and insets the icon by 2 dp on each
 * side. Any other value fills the circle red and lets the icon span the whole circle. Both insets
 * reported to the layout are zero.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

public final class CircleIconBadgeDrawableFactory implements BadgeDrawableFactory {
    /**
     * Held as Object but set only from the constructor's color-scheme parameter, so the casts in
     * both builders always succeed.
     */
    public final Object colorScheme;
    public final int drawableRes;
    public final int variant;

    @NeverInline
    public CircleIconBadgeDrawableFactory(MigColorScheme colorScheme, int drawableRes, int variant) {
        this.variant = variant;
        this.colorScheme = colorScheme;
        this.drawableRes = drawableRes;
    }

    @Override
    public Drawable createDrawable(Context context, IconSpec spec, IconConfig config) {
        // Example: variant 0 gives the inset badge on the primary-button color, while 1 or -1
        // gives the red badge without an inset.
        return this.variant != 0 ? this.createPlainBadge(context) : this.createInsetBadge(context);
    }

    private Drawable createInsetBadge(Context context) {
        Preconditions2.checkNotNullParameter(context, 0);
        Drawable[] layers = new Drawable[]{new GradientDrawable(), (Drawable) null};
        GradientDrawable circle = (GradientDrawable) layers[0];
        // Shape 1 is GradientDrawable.OVAL, so the fill is a circle or ellipse matching the
        // layer's bounds.
        circle.setShape(1);
        circle.setCornerRadii(new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F});
        MigColorScheme colorScheme = (MigColorScheme) this.colorScheme;
        int color = colorScheme.getPrimaryButtonEnabledColor();
        circle.setColor(color);

        Context themed = ProviderFactory.themedContext(context);
        // The icon is read through the caller's context, while its tint uses the themed context's
        // resources.
        Drawable icon = context.getDrawable(this.drawableRes);

        color = colorScheme.getAlwaysWhiteColor();
        layers[1] = BadgeIconProvider.tint(themed.getResources(), icon, color);

        int i = DisplayUtils2.dpToPx(ProviderFactory.themedContext(context), 2.0F);
        LayerDrawable badge = new LayerDrawable(layers);

        int insetFinal = i;
        // Index 1 is the icon layer, and the circle at index 0 keeps the full bounds. For example,
        // a 40 px badge with a 6 px inset draws the icon in a centred 28 px square.
        badge.setLayerInset(1, insetFinal, insetFinal, insetFinal, insetFinal);

        return badge;
    }

    private Drawable createPlainBadge(Context context) {
        Preconditions2.checkNotNullParameter(context, 0);
        Drawable[] layers = new Drawable[]{new GradientDrawable(), (Drawable) null};
        GradientDrawable circle = (GradientDrawable) layers[0];
        circle.setShape(1);
        circle.setCornerRadii(new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F});
        MigColorScheme colorScheme = (MigColorScheme) this.colorScheme;
        int color = colorScheme.getRedColor();
        circle.setColor(color);

        Context themed = ProviderFactory.themedContext(context);
        Drawable icon = context.getDrawable(this.drawableRes);

        color = colorScheme.getAlwaysWhiteColor();
        layers[1] = BadgeIconProvider.tint(themed.getResources(), icon, color);

        // With no setLayerInset call, both layers share the badge's full bounds, so the icon
        // covers the whole red circle.
        LayerDrawable badge = new LayerDrawable(layers);
        return badge;
    }

    @Override
    public int getWidthInset() {
        return 0;
    }

    @Override
    public float getHeightInset() {
        return 0.0F;
    }
}
