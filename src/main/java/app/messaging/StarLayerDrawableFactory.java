/*
 * Draws a star badge as three stacked layers: a filled oval in the scheme's surface color, an
 * outlined oval in its border color, and the star icon on top. Both ovals share one density-scaled
 * 24 dp intrinsic size, the fill is inset by the extra-small spacing and the star by 6 dp. The
 * reported badge size is 4 dp with zero offset.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class StarLayerDrawableFactory implements BadgeDrawableFactory {
    public MigColorScheme colorScheme;
    public IconResolver2 starSource;

    @Override
    public float getBadgeSizeDp() {
        return 4.0f;
    }

    @Override
    public int getBadgeOffset() {
        return 0;
    }

    @Override
    public Drawable createDrawable(Context context, MediaType mediaType, IconConfig iconConfig) {
        // Under right-to-left layout the second inset call below targets the ring, layer 1;
        // otherwise it repeats the fill's inset on layer 0 and the ring keeps no inset.
        int layerIndex = BooleanUtils2.isRtl(context, mediaType) ? 1 : 0;
        // iconConfig is only null-checked, and mediaType only affects the direction check.
        Preconditions2.checkNotNullAt(iconConfig, 2);
        Drawable starIcon = this.starSource.getIcon(IconType.STAR);
        ShapeDrawable createOvalDrawable = ComponentFactory2.createOvalDrawable();
        createOvalDrawable.getPaint().setColor(this.colorScheme.getSurfaceColor());
        ShapeDrawable createOvalDrawable2 = ComponentFactory2.createOvalDrawable();
        createOvalDrawable2.getPaint().setColor(this.colorScheme.getBorderColor());
        createOvalDrawable2.getPaint().setStyle(Paint.Style.STROKE);
        // Stroke width is the xx-small spacing multiplied by display density, so a density of 3
        // triples that spacing in pixels.
        createOvalDrawable2.getPaint().setStrokeWidth(AlphaMath.getSpacing(SheetKey2.XXSMALL) * context.getResources().getDisplayMetrics().density);
        int dpToPx = AlphaMath.scaleToInt(24.0f, context.getResources().getDisplayMetrics().density);
        createOvalDrawable.setIntrinsicWidth(dpToPx);
        createOvalDrawable.setIntrinsicHeight(dpToPx);
        createOvalDrawable2.setIntrinsicWidth(dpToPx);
        createOvalDrawable2.setIntrinsicHeight(dpToPx);
        int dpToPx2 = AlphaMath.scaleToInt(AlphaMath.getSpacing(SheetKey2.XSMALL), context.getResources().getDisplayMetrics().density);
        int dpToPx3 = AlphaMath.scaleToInt(6.0f, context.getResources().getDisplayMetrics().density);
        // Layers draw back to front: fill, ring, star.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{createOvalDrawable, createOvalDrawable2, starIcon});
        layerDrawable.setLayerInset(0, dpToPx2, dpToPx2, dpToPx2, dpToPx2);
        layerDrawable.setLayerInset(layerIndex, dpToPx2, dpToPx2, dpToPx2, dpToPx2);
        // The star's inset on all four sides keeps it inside the ovals.
        layerDrawable.setLayerInset(2, dpToPx3, dpToPx3, dpToPx3, dpToPx3);
        return layerDrawable;
    }
}
