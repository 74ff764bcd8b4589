/*
 * Builds one kind of drawable, or a list of drawables, each time it is invoked. Every kind uses
 * scale as a corner radius and limit as a color, a width or a count, depending on the branch.
 * Kinds 0 to 3 each have their own branch, and any other kind builds a list of dots.
 */
package app.messaging;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mig.scheme.schemes.DarkColorScheme;
import com.facebook.mig.scheme.schemes.LightColorScheme;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DrawableFactoryThunk extends LambdaBase implements Function0 {
    public final int kind;
    public final Object source;
    public final float scale;
    public final int limit;

    public DrawableFactoryThunk(Object source, float scale, int limit, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.scale = scale;
        this.limit = limit;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                GradientDrawable drawable = DrawableHandle.create();
                ComponentContext4 componentContext = (ComponentContext4) source;
                float cornerRadius = this.scale;
                int fillColor = this.limit;
                // Shape 0 is a rectangle, and the radius is packed into a long before the corner
                // helper applies it against the component context.
                drawable.setShape(0);
                long encodedRadius = DrawableFactory.encodeFloat(cornerRadius);
                UiFactory.applyCornerRadius(drawable, componentContext, encodedRadius);
                drawable.setColor(fillColor);
                return drawable;
            case 1:
                ListenerHolder listenerHolder = (ListenerHolder) source;
                List chips = listenerHolder.items;
                float chipCornerRadius = this.scale;
                int strokeWidth = this.limit;

                AbstractCollection drawableList = ListCopier2.copyOf(chips);
                // Each chip gets its own background, and all of them use the holder's current
                // surface and line colors, with limit as the stroke width.
                for (Object chip : chips) {
                    GradientDrawable backgroundDrawable = DrawableFactory.newGradient();
                    backgroundDrawable.setCornerRadius(chipCornerRadius);
                    MigColorScheme chipScheme = listenerHolder.colorScheme;
                    backgroundDrawable.setColor(chipScheme.getSurfaceColor());
                    backgroundDrawable.setStroke(strokeWidth, chipScheme.getLineColor());
                    drawableList.add(backgroundDrawable);
                }
                return drawableList;
            case 2:
                GradientDrawable shapeDrawable = DrawableFactory.newGradient();
                float radius = this.scale;
                StrokeConfig strokeConfig = (StrokeConfig) source;
                int strokeWidthValue = this.limit;
                shapeDrawable.setShape(0);
                shapeDrawable.setCornerRadius(radius);
                long defaultSize = StrokeConfig.DEFAULT_SIZE;
                // A filled config gets an opaque white fill (-1 is 0xFFFFFFFF) and no stroke.
                // Otherwise the fill is transparent and only a white stroke of width limit is
                // drawn.
                if (strokeConfig.filled) {
                    shapeDrawable.setColor(-1);
                    return shapeDrawable;
                }
                shapeDrawable.setColor(0);
                shapeDrawable.setStroke(strokeWidthValue, -1);
                return shapeDrawable;
            case 3:
                RippleSpec rippleSpec = (RippleSpec) source;
                java.util.Set states = RippleSpec.STATES;

                // A disabled spec yields no ripple at all.
                if (!rippleSpec.enabled) {
                    return null;
                }

                int fillColor2 = this.limit;
                ColorResolver colorResolver = rippleSpec.resolver;
                MigColorScheme colorScheme = rippleSpec.colorScheme;

                double luminance = ColorHelper.luminance(fillColor2);
                // A fill counts as light only when its luminance is above 0.5. Exactly 0.5 gives a
                // comparison result of 0, which counts as dark here.
                boolean isLightFill = CommonHelpers.isPositive(luminance > 0.5 ? 1 : luminance == 0.5 ? 0 : -1);
                // Use a scheme matching the fill when the resolved color's brightness differs from it
                if (isLightFill != ColorHelper.luminance(colorResolver.resolveColor(LazyMode.DEFAULT_COLOR)) > 0.5) {
                    if (isLightFill) {
                        colorScheme = new LightColorScheme(0);
                    } else {
                        colorScheme = new DarkColorScheme(0);
                    }
                }

                // The ripple uses the pressed overlay color of the chosen scheme.
                ColorStateList pressedColorStateList = ColorStateList.valueOf(colorScheme.resolveColor(ColorRole.PRESSED_OVERLAY));
                GradientDrawable filledDrawable = DrawableFactory.newFilled();
                float cornerRadius2 = this.scale;
                // The white fill only sets the mask's opaque area for the rounded ripple, and no
                // content layer is passed.
                filledDrawable.setColor(-1);
                filledDrawable.setCornerRadius(cornerRadius2);
                return new RippleDrawable(pressedColorStateList, null, filledDrawable);
            default:
                int drawableCount = this.limit;
                DotSpec dotSpec = (DotSpec) source;
                float cornerRadiusWithScale = this.scale;

                // Makes exactly limit dots, indexed from 0, and a limit of 0 or less gives an
                // empty list.
                AbstractCollection drawableList2 = CollectionFactory.newArrayListWithCapacity(drawableCount);
                for (int drawableIndex = 0; drawableIndex < drawableCount; drawableIndex++) {
                    long spacing = DotSpec.DEFAULT_SPACING;
                    drawableList2.add(DotFactory.create(cornerRadiusWithScale, dotSpec.dotColor, dotSpec.dotSize, drawableIndex));
                }
                return drawableList2;
        }
    }
}
