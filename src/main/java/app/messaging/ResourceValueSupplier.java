/*
 * A FlagsProvider whose get builds a different value per kind: service lookups, strings, a badge
 * drawable, a text paint, a text offset, a ring drawable, or a resolved resource value. Nothing is
 * cached here; lazyOf only wraps a new supplier in a LazyValue. Kinds 3, 4, 5, 6 and 13, plus any
 * unlisted kind, break out of the switch to ResultWrapper.resolve with a context and id chosen in
 * their case.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;

public final class ResourceValueSupplier implements FlagsProvider {
    public final int kind;
    public final Object target;

    public ResourceValueSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public static LazyValue lazyOf(Object obj, int i) {
        ResourceValueSupplier supplier = new ResourceValueSupplier(obj, i);
        return new LazyValue(supplier);
    }

    @Override
    public final Object get() {
        Context context;
        int i;
        switch (this.kind) {
            case 0:
                return LayoutHelpers.invokeFunction0(this.target);
            case 1:
                return ServiceLocator5.lookup(65545);
            case 2:
                return ServiceLocator5.lookup(65613);
            // Kinds 3 and 4 share the default branch, so any unlisted kind also resolves id 197516
            // with target cast to a Context.
            case 3:
            case 4:
            default:
                context = (Context) this.target;
                i = 197516;
                break;
            case 5:
                // Kinds 5 and 6 resolve the same id. Kind 5 takes the context from a ViewContext,
                // while kind 6 uses target directly.
                context = ((ViewContext) this.target).context;
                i = 164310;
                break;
            case 6:
                context = (Context) this.target;
                i = 164310;
                break;
            case 7:
                GradientDrawable badgeDrawable = DrawableFactory.newGradientDrawable();
                // Shape 0 is GradientDrawable.RECTANGLE, rounded by the corner radius set below.
                badgeDrawable.setShape(0);
                ThemeHolder3 badgeHolder = (ThemeHolder3) this.target;
                Context context2 = badgeHolder.context;
                badgeDrawable.setColor(DrawableFactory.resolveColor(context2, BackgroundType.NOTIFICATION_BADGE));
                badgeDrawable.setCornerRadius(context2.getResources().getDimensionPixelSize(2132410373));
                // A stroke color of 0 is fully transparent, so this stroke draws nothing visible.
                badgeDrawable.setStroke(badgeHolder.context.getResources().getDimensionPixelSize(2132410414), 0);
                return badgeDrawable;
            case 8:
                Paint newPaint = ViewUtils2.newPaint();
                ThemeHolder3 textHolder = (ThemeHolder3) this.target;
                newPaint.setTextSize(textHolder.context.getResources().getDimensionPixelSize(2132410452));
                // -1 is the ARGB int for opaque white.
                newPaint.setColor(-1);
                Integer textStyle = LazyMode.TEXT_STYLE;
                newPaint.getTypeface();
                newPaint.setTypeface(TypefaceLoader.load(textHolder.context, textStyle));
                newPaint.setAntiAlias(true);
                newPaint.setTextAlign(Paint.Align.CENTER);
                return newPaint;
            case 9:
                ThemeHolder3 metricsHolder = (ThemeHolder3) this.target;
                Provider4 paintProvider = metricsHolder.paintProvider;
                // The paint provider is queried once for each metric read, and the result is boxed
                // from the arithmetic.
                return LayoutHelpers.midpoint(((Paint) paintProvider.get()).descent(), ((Paint) paintProvider.get()).ascent())
                        - ((Paint) paintProvider.get()).descent();
            case 10:
                GradientDrawable ringDrawable = AnimationFinisher.newGradientDrawable();
                ThemeHolder3 ringHolder = (ThemeHolder3) this.target;
                Context context3 = ringHolder.context;
                ringDrawable.setColor(context3.getColor(2132345261));
                // The stroke width is twice the dimension, again with the transparent color 0.
                ringDrawable.setStroke(context3.getResources().getDimensionPixelSize(2132410634) * 2, 0);
                return ringDrawable;
            case 11:
                return ((ContextHolderA) this.target).context.getString(2132038045);
            case 12:
                return ((ContextHolderA) this.target).context.getString(2132038046);
            case 13:
                context = ((ContextHolderB2) this.target).context;
                i = 197481;
                break;
        }
        // Only the cases that break from the switch reach this line; every other case returns
        // above.
        return ResultWrapper.resolve(context, 1, i);
    }
}
