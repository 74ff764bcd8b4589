/*
 * Builds a progress ring sized from the size style's token and the theme's ring thickness, colored
 * from the color style's outline and progress entries, and announced for accessibility as a
 * progress bar with a formatted percentage. Each ring prop is assigned on the builder's component
 * and its bit set. Bits 0 to 6 cover duration, animated, outline color, progress, progress color,
 * size and thickness.
 */
package app.messaging;

import java.util.BitSet;

import kotlin.jvm.functions.Function1;

public final class ProgressBarComponent2 extends ProfilePhotoHost
{
    /**
     * sizeStyle and colorStyle must be non-null; both are dereferenced without a check.
     */
    public ProgressStyle sizeStyle;
    public ProgressColorStyle colorStyle;
    public float progress;
    public boolean visible;
    public Function1 onClick;
    public boolean animated;
    public Long timeoutMs;

    @Override
    public ComponentBuilder4 buildComponent(PhotoContext photoContext)
    {
        Preconditions2.checkNotNullArg(photoContext, 0);
        ComponentContext ctx = super.context;
        
        ResolvedTheme theme = ResolvedTheme.fromView(ctx);
        float thickness = theme.getSizeDip(SizeKey.RING_THICKNESS);
        float size = theme.getSizeDip(sizeStyle.sizeToken);

        // Progress as a whole percentage for the accessibility text
        int percent = (int)(progress * 100.0F);
        String progressText = ViewHelpers.getFormattedString(ctx, percent, 2132023748);
        ProgressRingBuilder builder = ProgressRingComponent2.createBuilder(ctx);

        int color = photoContext.getColor(colorStyle.outline);
        builder.component.outlineColor = color;
        builder.flags.set(2);

        color = photoContext.getColor(colorStyle.progress);
        builder.component.progressColor = color;
        builder.flags.set(4);

        DisplayMetrics2 resources = super.resources;
        // Size and thickness come from the theme in dips. The ring stores them in pixels, while
        // height and width below are set in dips from the same size.
        int pixels = resources.toPixels(size);
        builder.component.sizePx = pixels;
        builder.flags.set(5);

        pixels = resources.toPixels(thickness);
        ProgressRingComponent2 ring = builder.component;
        ring.thicknessPx = pixels;
        BitSet requiredProps = builder.flags;
        requiredProps.set(6);

        ring.animated = animated;
        requiredProps.set(1);

        ring.progress = progress;
        requiredProps.set(3);

        // The theme's extra-short entrance duration sets the ring's animation time.
        int animVal = theme.getAnimationDuration(AnimationKey.XTRA_SHORT_IN);
        builder.component.animationDuration = animVal;
        builder.flags.set(0);

        builder.setHeight(size);
        Long timeout = timeoutMs;
        ProgressRingComponent2 ring2 = builder.component;
        ring2.timeoutMs = timeout;
        ring2.onClick = onClick;
        // visible is passed to setFocusableFlag; it does not hide or show the ring.
        builder.setFocusableFlag(visible);
        builder.setClassName("android.widget.ProgressBar");
        builder.contentDescription(progressText);
        builder.setWidth(size);
        return builder;
    }

    public ProgressBarComponent2(ComponentContext ctx)
    {
        super(ctx);
    }
}
