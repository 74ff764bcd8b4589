/*
 * Computes one deferred style value when invoked, chosen by an integer variant: drawables, a
 * spannable, a shadow, dimensions, a spring animation or a side effect on a view. A constructor
 * stores the variant, the object the value is derived from and a float size. invoke casts the
 * source to the type the chosen case expects and derives the value from it and the size, which
 * serves as a radius, a scale, a spacing, a target or a width.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredStyleComputation extends LambdaBase implements Function0 {
    public final int variant;
    public final Object source;
    /**
     * Its meaning depends on the variant: a corner radius, a scale factor, a text size or spacing,
     * a spring target, or an available width.
     */
    public final float size;

    public DeferredStyleComputation(final Object obj, final float f, final int i) {
        super(0);
        this.variant = i;
        this.source = obj;
        this.size = f;
    }

    public DeferredStyleComputation(final ComponentContext4 context, final float f, final int i) {
        super(0);
        this.variant = i;
        // Both branches store the same two fields, so the variant does not change what is kept.
        if (2 - i != 0) {
            this.size = f;
            this.source = context;
        } else {
            this.source = context;
            this.size = f;
        }
    }

    @Override
    public Object invoke() {
        switch(this.variant) {
            case 0:
                final float coverRadius = this.size;
                final String scaleMode = ((MediaCoverSpec) this.source).scaleMode;
                final DrawableBuilder builder = AlphaMath.newDrawableBuilder();
                builder.roundCorners = true;
                builder.cornerMode = CornerMode.ROUNDED;
                DrawableFactory.applyCornerRadius(builder, coverRadius);
                // COVER is used only when scaleMode equals "cover"; null or any other value gives
                // CONTAIN.
                return LayoutFactory.withScaleType("cover".equals(scaleMode) ? ImageScaling.COVER : ImageScaling.CONTAIN, builder);
            case 1:
                final DrawableBuilder builder2 = ListUtils.newDrawableBuilder();
                DrawableFactory.applyCornerRadius(builder2, this.size);
                final int color = ((ColorSource) this.source).getColor();
                // Pressed and background states get the same colour, both flagged as set.
                builder2.setPressedColor(color);
                builder2.hasPressedColor = true;
                builder2.setBackgroundColor(color);
                builder2.hasBackgroundColor = true;
                return DrawableFactory.build(builder2);
            case 2:
                final WindowMetricsSourceCompanion companion = WindowMetricsSource.companion;
                final WindowMetricsSource metricsSource = WindowMetricsSourceCompanion.getOrCreate();
                final Context context = DrawableFactory.getContext(this.source);
                final WindowMetricsSourceImpl metricsSourceImpl = (WindowMetricsSourceImpl) metricsSource;
                Preconditions2.checkNotNull(context);
                // Window bounds width divided by size: a 1080-pixel-wide window with size 3 gives
                // 360.0.
                return WindowBoundsProvider.getInstance().computeMetrics(context, metricsSourceImpl.densityHelper).getBounds().width() / this.size;
            case 3:
                final Object obj = this.source;
                final ComponentContext2 c = ((ComponentContext4) obj).componentContext;
                // Subtracts the resolved letter-spacing dimension from both sides: size 100 with a
                // dimension of 8 gives 84.
                return this.size - DimensionResolver.resolve(LetterSpacingKey.DEFAULT, c) * 2.0F;
            case 4:
                final float textSize = this.size;
                final ViewAnimationState componentState = (ViewAnimationState) this.source;
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so 14 at a scaled density of 2 gives 28
                // after rounding; otherwise the component's scaler converts the size.
                return componentState.useSpUnits ? Math.round(TypedValue.applyDimension(2, textSize, LayoutFactory.getDisplayMetrics(((ScalableTextBase) componentState).context))) : ((ScalableTextBase) componentState).scaler.toPixels(textSize);
            case 5:
                final String label = ((LabelText) this.source).text;
                final float spacing = this.size;
                // The label must not be null; the span then covers the whole text.
                Preconditions2.checkParameterNotNull(label, 0);
                final SpannableString spannable = DrawableFactory.newSpannable(label);
                final LetterSpacingSpan span = new LetterSpacingSpan();
                span.spacing = spacing;
                BundleUtil.setFullSpan(spannable, span);
                return spannable;
            case 6:
                // The size is the only varying input; the other two arguments are fixed.
                return ShadowStyles.create(this.size, -16777216, 26);
            case 7:
                ((View) this.source).setScaleX(this.size);
                return Unit.INSTANCE;
            case 8:
                final ZoomController zoomController = (ZoomController) this.source;
                // The controller is marked as animating before the spring is built; the spring
                // starts at the current zoom scale and heads for size.
                zoomController.animating = true;
                final Event spring = new Event((SpringSettings) ZoomController.springSettings.getValue());
                spring.setTarget(this.size);
                spring.startValue = spring.currentValue = zoomController.scale;
                spring.addListener(new AnimationUpdateListener2(zoomController, 9));
                return spring;
            case 9:
                final float radius = this.size;
                final UserCardSection section = (UserCardSection) this.source;
                final int color1 = section.colorScheme.getPrimaryBackground();
                // GradientDrawable takes an x and a y radius for each of the four corners, so
                // eight equal values round every corner by the same radius.
                final float[] array = new float[8];
                int i = 0;
                do {
                    array[i] = radius;
                } while (++i < 8);
                final GradientDrawable drawable = DrawableFactory.newGradientDrawable();
                drawable.setCornerRadii(array);
                // Shape 0 is GradientDrawable.RECTANGLE, which the corner radii apply to.
                drawable.setShape(0);
                drawable.setColor(color1);
                return drawable;
            case 10:
                final float radius2 = this.size;
                final UserCardSection section2 = (UserCardSection) this.source;
                // Same shape as the previous case, but filled with the secondary background
                // colour.
                final int color2 = section2.colorScheme.getSecondaryBackground();
                final float[] array2 = new float[8];
                int i2 = 0;
                do {
                    array2[i2] = radius2;
                } while (++i2 < 8);
                final GradientDrawable drawable2 = DrawableFactory.newGradientDrawable();
                drawable2.setCornerRadii(array2);
                drawable2.setShape(0);
                drawable2.setColor(color2);
                return drawable2;
            case 11:
                final GradientDrawable gradientDrawable = GradientDrawableFactory.create();
                final TabStyle tabStyle = (TabStyle) this.source;
                final float bottomRadius = this.size;
                gradientDrawable.setColor(tabStyle.colorScheme.getAccentColor());
                final float[] cornerRadii = new float[8];
                AnalyticsLogger.fillFirstFourCorners(cornerRadii, 0.0f);
                // The array runs top-left, top-right, bottom-right, bottom-left, so the top
                // corners stay square and the bottom corners take the radius.
                AnalyticsLogger.fillLastFourCorners(cornerRadii, bottomRadius);
                gradientDrawable.setCornerRadii(cornerRadii);
                return gradientDrawable;
            case 12:
                final DrawableBuilder builder3 = AlphaMath.newDrawableBuilder();
                final float scale = this.size;
                // Every dimension scales with size: at scale 2 the corner radius is 13, the border
                // 3, and the minimum size 64 by 88 after truncation.
                DrawableFactory.applyCornerRadius(builder3, 6.5f * scale);
                final ChipStyle chipStyle = (ChipStyle) this.source;
                final int strokeColor = chipStyle.colorScheme.getAccentColor();
                builder3.border = new ActionHandler8(1.5F * scale, 0.0f, strokeColor, false);
                builder3.minSize = ThreadCache3.of((int) (32.0f * scale), (int) (scale * 44.0f));
                builder3.setPressedTint(chipStyle.colorScheme.getSurfaceColor());
                builder3.hasPressedColor = true;
                builder3.setBackgroundTint(chipStyle.colorScheme.getSurfaceColor());
                builder3.hasBackgroundColor = true;
                builder3.style = 0;
                return DrawableFactory.build(builder3);
            case 13:
                final GradientDrawable gradientDrawable2 = DrawableFactory.newGradientDrawable();
                final float size = this.size;
                final ChipStyle outlinedChip = (ChipStyle) this.source;
                gradientDrawable2.setShape(0);
                gradientDrawable2.setCornerRadius(8.0f * size);
                // The stroke width is truncated: size 3 gives 4 from 4.5, and the corner radius is
                // 24.
                gradientDrawable2.setStroke((int) (size * 1.5f), outlinedChip.borderColor.resolve(outlinedChip.colorScheme));
                return gradientDrawable2;
            case 14:
                final GradientDrawable gradientDrawable3 = ComponentFactory2.createTopBottomGradient();
                final PillStyle pillStyle = (PillStyle) this.source;
                final float pillRadius = this.size;
                gradientDrawable3.setColor(pillStyle.color);
                gradientDrawable3.setCornerRadius(pillRadius);
                return gradientDrawable3;
            case 15:
                return EmptyValue.INSTANCE;
            case 16:
                final float available = this.size;
                final Object obj2 = this.source;
                return available - DrawableFactory.resolveDimension((ComponentContext4) obj2, SpacingFactory.getDefaultSpacing());
            default:
                final float totalWidth = this.size;
                final PromptPieceComponent component = (PromptPieceComponent) this.source;
                // Width per column, truncated: 300 with four max columns and three items gives
                // 100. With no items the divisor is 0, the float quotient is infinite and the int
                // cast yields Integer.MAX_VALUE.
                return ListUtils.toInteger((int) (totalWidth / Math.min(component.maxColumns, component.items.size())));
        }
    }
}
