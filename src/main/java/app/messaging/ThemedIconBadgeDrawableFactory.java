/*
 * Builds round badge drawables from a glyph provider and a color scheme, choosing among three
 * designs by the variant fixed at construction. Variant 0 draws a white CAKE glyph over an orchid
 * circle, and variant 1 draws a white CLOCK icon, inset by 2 dp, over a primary-button circle. Any
 * other value draws a white WAVE glyph over a bubblegum circle. Each call resolves the
 * IconProvider2 afresh from the stored holder and stacks the circle and the tinted icon as two
 * LayerDrawable layers. The insets reported to the layout are always zero.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

public final class ThemedIconBadgeDrawableFactory implements BadgeDrawableFactory {
    public final Object colorScheme;
    /**
     * Held as Object but set only from the constructor's ServiceLocator7 argument; it is the
     * handle passed to getService on each createDrawable call.
     */
    public final Object iconSetHolder;
    public final int variant;

    @NeverInline
    public ThemedIconBadgeDrawableFactory(ServiceLocator7 iconSetHolder, MigColorScheme colorScheme, int variant) {
        this.variant = variant;
        this.colorScheme = colorScheme;
        this.iconSetHolder = iconSetHolder;
    }

    @Override
    public Drawable createDrawable(Context context, IconSpec spec, IconConfig config) {
        // Example: variant 2 or -1 matches no case and falls through to the WAVE badge after the
        // switch.
        switch (this.variant) {
            case 0: {
                Preconditions2.checkNotNullParameter(context, 0);
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.OVAL);
                MigColorScheme colorScheme = (MigColorScheme) this.colorScheme;
                int color = colorScheme.getOrchidColor();
                shape.setColor(color);

                IconProvider2 provider = ((IconProvider2) ServiceLocator7.getService(this.iconSetHolder));
                Drawable[] layers = new Drawable[]{shape, (Drawable) null};

                // The glyph comes from getGlyphRes at SIZE_32, whereas case 1 asks getIconResId
                // for a resource without a size.
                int iconRes = provider.getGlyphRes(IconType.CAKE, IconSize.SIZE_32);

                // The icon is loaded through the caller's context, and the themed context is used
                // only for the tint call.
                Context themed = ProviderFactory.themedContext(context);
                Drawable icon = context.getDrawable(iconRes);

                color = colorScheme.getAlwaysWhiteColor();
                // With no layer inset, the white glyph spans the same bounds as the orchid circle.
                layers[1] = DrawableFactory2.tint(themed, icon, color);
                LayerDrawable badge0 = new LayerDrawable(layers);
                return badge0;
            }
            case 1: {
                Preconditions2.checkNotNullParameter(context, 0);
                Drawable[] badgeLayers = new Drawable[]{new GradientDrawable(), (Drawable) null};

                GradientDrawable circle = (GradientDrawable) badgeLayers[0];
                circle.setShape(GradientDrawable.OVAL);
                MigColorScheme colorScheme1 = (MigColorScheme) this.colorScheme;
                int colorPrimary = colorScheme1.getPrimaryButtonEnabledColor();
                circle.setColor(colorPrimary);
                IconProvider2 provider1 = (IconProvider2) ServiceLocator7.getService(this.iconSetHolder);
                IconType iconType = IconType.CLOCK;
                int iconRes = provider1.getIconResId(iconType);

                Context themed1 = ProviderFactory.themedContext(context);
                Drawable icon1 = context.getDrawable(iconRes);
                int colorWhite = colorScheme1.getAlwaysWhiteColor();
                badgeLayers[1] = DrawableFactory2.tint(themed1, icon1, colorWhite);

                // Computed against the themed context; the same value is applied to all four
                // sides, so the icon stays centred.
                int insetPx = DisplayUtils2.dpToPx(ProviderFactory.themedContext(context), 2.0F);

                LayerDrawable badgeDrawable = new LayerDrawable(badgeLayers);

                // Only the icon layer at index 1 shrinks. For example, a 48 px badge with a 6 px
                // inset draws the clock in a 36 px square inside the full-size circle.
                badgeDrawable.setLayerInset(
                        1,
                        insetPx, // l
                        insetPx, // t
                        insetPx, // r
                        insetPx  // b
                );

                return badgeDrawable;
            }
        }
        // Default path for every variant other than 0 and 1.
        Preconditions2.checkNotNullParameter(context, 0);
        GradientDrawable bubblegum = new GradientDrawable();
        bubblegum.setShape(GradientDrawable.OVAL);
        MigColorScheme colorScheme = (MigColorScheme) this.colorScheme;
        int colorBubblegum = colorScheme.getBubblegumColor();
        bubblegum.setColor(colorBubblegum);
        IconProvider2 provider = ((IconProvider2) ServiceLocator7.getService(this.iconSetHolder));
        IconType glyph = IconType.WAVE;
        Drawable[] layers = new Drawable[]{bubblegum, (Drawable) null};
        int iconRes = provider.getGlyphRes(glyph, IconSize.SIZE_32);

        Context themed = ProviderFactory.themedContext(context);
        Drawable icon = context.getDrawable(iconRes);
        int colorWhite = colorScheme.getAlwaysWhiteColor();

        layers[1] = DrawableFactory2.tint(themed, icon, colorWhite);
        // As in case 0, the layers are returned without any inset.
        return new LayerDrawable(layers);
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
