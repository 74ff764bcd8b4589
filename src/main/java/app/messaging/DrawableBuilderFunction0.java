/*
 * Runs one of eleven UI-building or cleanup actions, picked by caseIndex, and casts the two
 * captured Objects to whatever types that action needs. Cases 0, 5, 6 and 7 build background
 * drawables, and case 1 builds a width box. Case 4 resolves a text style into typeface, size, line
 * height, spacing ratio and color, and case 2 updates state and returns a lazy value. Cases 3, 8,
 * 9 and 10 cancel callbacks, animators or listeners and return Unit. A receiver or argument of the
 * wrong type for the index fails with ClassCastException, and any index outside 0 to 9 runs case
 * 10's code.
 */
package app.messaging;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DrawableBuilderFunction0 extends LambdaBase implements Function0 {
    public final int caseIndex;
    public final Object receiverCtx;
    public final Object arg;

    @NeverInline
    public DrawableBuilderFunction0(Object recv, Object arg, int index) {
        super(0);
        this.caseIndex = index;
        this.receiverCtx = recv;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                CaptionBubblePresenter presenter = (CaptionBubblePresenter) this.arg;
                ThreadRenderFlags flags = CaptionBubblePresenter.renderFlags;
                CaptionBubbleAppearance style = presenter.appearance;
                GradientViewport viewport = style.gradientViewport;
                GradientDrawable bubbleDrawable;
                // Exactly one background color gives a solid GradientDrawable. Any other count,
                // zero included, gives either a viewport-aware drawable when gradientViewport is
                // set, or a plain top-to-bottom gradient.
                if (style.backgroundColors.size() == 1) {
                    bubbleDrawable = DrawableHandle.create();
                    bubbleDrawable.setColor(BooleanUtils2.intAt(presenter.appearance.backgroundColors, 0));
                } else if (viewport != null) {
                    int[] supplier = ListUtils2.toIntArray(presenter.appearance.backgroundColors);
                    GradientViewportDrawable handle = new GradientViewportDrawable();
                    handle.colors = supplier;
                    handle.viewport = viewport;
                    handle.paint = ViewUtils2.newPaint();
                    handle.location = new int[2];
                    // This branch returns early, so the rectangle shape and corner radius set
                    // below never apply to the viewport drawable.
                    return handle;
                } else {
                    java.util.List colors = presenter.appearance.backgroundColors;
                    GradientDrawable.Orientation orient = GradientDrawable.Orientation.TOP_BOTTOM;
                    int[] supplier = ListUtils2.toIntArray(colors);
                    bubbleDrawable = new DrawableHandle(orient, supplier);
                }
                ComponentContext3 ctx = (ComponentContext3) this.receiverCtx;
                // Shape 0 is GradientDrawable.RECTANGLE. The corner radius is the int that
                // ComponentFactory2.hashInt returns for the appearance's text style, turned into a
                // float.
                bubbleDrawable.setShape(0);
                bubbleDrawable.setCornerRadius(ComponentFactory2.hashInt(ctx, presenter.appearance.textStyle));
                return bubbleDrawable;
            }
            case 1: {
                TextWidthSpec textStyle = (TextWidthSpec) this.arg;
                // The mode's ordinal decides the result. Ordinal 0 fixes the default box's width
                // to the measured text width, ordinal 1 returns the default box unchanged, and any
                // other ordinal throws.
                int style = textStyle.mode.ordinal();
                if (style != 0) {
                    if (style != 1) {
                        throw CoroutineUtils.unexpectedCase();
                    }
                    return ComponentBox.DEFAULT;
                }
                return BoxUtils.withWidth(ComponentBox.DEFAULT, BooleanUtils2.toFloat(WidthMeasurer.measureWidth((ComponentContext3) this.receiverCtx, textStyle.width)));
            }
            case 2: {
                MutableStateHolder2 context = (MutableStateHolder2) this.receiverCtx;
                StateUpdater.update(context, this.arg, 65);
                return DrawableFactory.lazyOf(ConstFunctions.of(33));
            }
            case 3: {
                Handler handler = (Handler) this.receiverCtx;
                // Removes the captured Runnable from the captured Handler so that a pending post
                // of it does not run.
                handler.removeCallbacks((Runnable) this.arg);
                return Unit.INSTANCE;
            }
            case 4: {
                TextSpec spec = (TextSpec) this.arg;
                ComponentContext3 ctx = (ComponentContext3) this.receiverCtx;
                ItemKind price = spec.textStyle;
                Number defaultSize = spec.maxLinesHint;
                TextStyle3 style = ColorResolver3.resolveTextStyle(ctx, spec.fontStyle);
                String familyName = ((FamilyValue) style.fontFamily).getValue();
                int styleIdx = FontWeights.toStyle(style.fontWeight);
                float promoOff = style.fontSize;
                LineHeightSpec fixedSize = style.lineHeight;
                float scaled;
                // Line height is either an absolute Dimension3 value or a ColorTint2 multiplier of
                // the font size: a multiplier of 1.5 with font size 14 gives 21. Any other
                // LineHeightSpec type throws.
                if (fixedSize instanceof Dimension3) {
                    scaled = ((Dimension3) fixedSize).value;
                } else {
                    if (!(fixedSize instanceof ColorTint2)) {
                        throw CoroutineUtils.unexpectedCase();
                    }
                    scaled = ((ColorTint2) fixedSize).multiplier * promoOff;
                }
                Context appContext = ctx.host.androidContext;
                Typeface font = TypefaceLoader.loadTypeface(appContext, FontFamilies.resolveFamily(appContext, familyName, 0), styleIdx, false);
                Preconditions2.checkNotNull(font);
                float liteScale = style.letterSpacing;
                // Letter spacing becomes a fraction of the font size, so 1.4 over size 14 gives
                // 0.1. A zero or negative font size gives 0, so there is never a division by zero.
                float ratio = promoOff > 0.0f ? liteScale / promoOff : 0.0f;
                // A non-null maxLinesHint is used directly as the result's color value. Only when
                // it is null is the color resolved from the spec's textStyle.
                int size = defaultSize != null ? defaultSize.intValue() : ColorResolver3.resolveColor(ctx, price, null);
                ResolvedTextStyle result = new ResolvedTextStyle();
                result.typeface = font;
                result.fontSize = promoOff;
                result.lineHeight = scaled;
                result.letterSpacing = ratio;
                result.color = size;
                return result;
            }
            case 5: {
                GradientDrawable background = DrawableFactory.newGradientDrawable();
                ComponentContext3 ctx = (ComponentContext3) this.receiverCtx;
                CardBackgroundSpec layout = (CardBackgroundSpec) this.arg;
                background.setShape(0);
                background.setColor(ColorResolver3.resolveColor(ctx, layout.color, null));
                // Despite their names, padBottom and padTop hold primaryRadius and secondaryRadius
                // converted to pixels.
                int padBottom = ctx.toPixels(layout.primaryRadius);
                int padTop = ctx.toPixels(layout.secondaryRadius);
                float center = (float) padBottom;
                float gap = (float) padTop;
                // setCornerRadii takes eight floats, one x,y pair per corner going clockwise from
                // top-left. Top-left gets primaryRadius here, and the two helpers fill the
                // remaining entries from the two radii.
                float[] radii = new float[8];
                radii[0] = center;
                radii[1] = center;
                ViewUtils2.fillFloatPairTail(radii, gap);
                CornerRadii.fillBottom(radii, gap, center);
                background.setCornerRadii(radii);
                return background;
            }
            case 6: {
                GradientDrawable background = DrawableFactory.newGradientDrawable();
                ComponentContext3 ctx = (ComponentContext3) this.receiverCtx;
                CardBackgroundSpec layout = (CardBackgroundSpec) this.arg;
                background.setShape(0);
                // One uniform radius, the larger of the two converted radii: 8 px and 12 px give
                // 12. The fill uses alternateColor rather than color.
                background.setCornerRadius((float) Math.max(ctx.toPixels(layout.primaryRadius), ctx.toPixels(layout.secondaryRadius)));
                background.setColor(ColorResolver3.resolveColor(ctx, layout.alternateColor, null));
                return background;
            }
            case 7: {
                ComponentContext3 ctx = (ComponentContext3) this.receiverCtx;
                PromptPieceComponent layout = (PromptPieceComponent) this.arg;
                return DrawableFactory.createDrawable(ctx, layout.dimension);
            }
            case 8: {
                ProgressTarget drawable = (ProgressTarget) this.receiverCtx;
                Animator animator = drawable.animator;
                // The running animator is cancelled and dropped before anything is reset, so it
                // cannot write animated values over the zeros set below.
                if (animator != null) {
                    animator.cancel();
                }
                drawable.animator = null;
                GradientBannerComponent c = (GradientBannerComponent) this.arg;
                AnimatedAlpha progress = c.startColor;
                Float zero = ProviderFactory.zeroFloat();
                progress.setValue(zero);
                c.endColor.setValue(zero);
                // Clearing both endpoints, together with the zeroed start and end colors, leaves
                // the target with no pending transition.
                drawable.startValue = null;
                drawable.endValue = null;
                return Unit.INSTANCE;
            }
            case 9: {
                // Performs the same reset as case 8, for an IndicatorTarget paired with a
                // GradientCardComponent.
                IndicatorTarget drawable = (IndicatorTarget) this.receiverCtx;
                Animator animator = drawable.animator;
                if (animator != null) {
                    animator.cancel();
                }
                drawable.animator = null;
                GradientCardComponent c = (GradientCardComponent) this.arg;
                AnimatedAlpha progress = c.startColor;
                Float zero = ProviderFactory.zeroFloat();
                progress.setValue(zero);
                c.endColor.setValue(zero);
                drawable.startValue = null;
                drawable.endValue = null;
                return Unit.INSTANCE;
            }
            case 10:
            default: {
                GradientComponent2 spec = (GradientComponent2) this.arg;
                // When reverse is set, update runs twice: once before the listener is released and
                // once after. Otherwise it runs only after.
                if (spec.reverse) {
                    ((CounterTarget) this.receiverCtx).update();
                }
                CounterTarget drawable = (CounterTarget) this.receiverCtx;
                // The target's listener is replaced by whatever AppUtils.releaseListener returns
                // when given the old listener.
                drawable.listener = AppUtils.releaseListener(drawable.listener);
                drawable.update();
                return Unit.INSTANCE;
            }
        }
    }
}
