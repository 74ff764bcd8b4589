/*
 * Validates total and progress, then resolves accent and divider colors from the ViewTransformer
 * provider. It computes the clamped fill fraction and turns it into an animated alpha attached to
 * the filled bar. A keyed effect is dispatched with an AnimatorThunk carrying that animation and
 * fraction. The result nests the accent bar section inside a track section drawn in the divider
 * color, and layout direction picks the bar's radii.
 */
package app.messaging;

import android.view.View;

import java.util.ArrayList;

/**
 * A horizontal bar filled in proportion to offset / total, with the offset clamped to [0, total].
 */
public final class ProgressBarComponent3 extends BaseComponent {
    /**
     * Raw value. It is clamped only for the fraction and used unclamped as an effect key.
     */
    public int offset;
    /**
     * Must be positive; render throws IllegalArgument for zero or a negative value.
     */
    public int total;
    /**
     * Must be non-negative. render reads it only as one of the effect keys.
     */
    public long progress;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkParameter(ca, 0);
        int t = this.total;
        // One message is shared by both argument checks.
        String message = StringTable10.lookup(0x1f);

        // Checking total first also keeps the later division o / t from dividing by zero.
        if (t <= 0) {
            throw CollectionFactory.createIllegalArgument(message);
        }
        long p = this.progress;
        if (p < 0) {
            throw CollectionFactory.createIllegalArgument(message);
        }

        Object resource =
                ProviderLookup
                        .resolveFromProvider(
                                ca,
                                MediaTokens.mediaKeySecond);

        // A missing provider throws IllegalState after both argument checks have passed.
        if (resource == null) {
            throw CollectionFactory.throwNullIllegalState();
        }

        ViewTransformer resourceImm = (ViewTransformer) resource;

        // The accent color becomes the bar and the divider color becomes the track. Each
        // resolution exits its scope if it throws.
        ca.enterCacheScope(-472426305);
        int foreground;
        try {
            foreground =
                    ViewTransformer.resolveColor(
                            ca,
                            ButtonColorRole.ACCENT,
                            resourceImm);
        } catch (Throwable e) {
            ca.exitCacheScope();
            throw e;
        }

        ca.enterCacheScope(-472426304);
        int background;
        try {
            background =
                    ViewTransformer.resolveColor(
                            ca,
                            ButtonColorRole.DIVIDER,
                            resourceImm);
        } catch (Throwable e) {
            ca.exitCacheScope();
            throw e;
        }

        int rawOffset = this.offset;
        int o = rawOffset;
        // Clamping examples: an offset of -5 becomes 0, and an offset of 15 with total 10 becomes
        // 10.
        if (o < 0) {
            o = 0;
        } else if (o > t) {
            o = t;
        }

        // Float division: an offset of 3 with total 12 gives 0.25. The clamp keeps the fraction
        // between 0.0 and 1.0.
        float barProgress = ((float) o / t);

        ca.enterKeyedCacheScope(-472426303, 0);
        AnimatedAlpha alphaAnimation;
        try {
            // The animated alpha is created from the fraction in its own keyed scope and later
            // attached to the bar box.
            alphaAnimation =
                    AnimationFinisher.createAnimatedAlpha(
                            ca,
                            barProgress);
        } catch (Throwable e) {
            ca.exitCacheScope();
            throw e;
        }


        ca.enterKeyedCacheScope(-472426302, 0);
        try {
            // The keys use the raw offset. Offsets 15 and 20 with total 10 are therefore different
            // keys even though both give a fraction of 1.0.
            Object[] keys = {rawOffset, t, p};
            EventDispatcher2.dispatchEffect(
                    ca,
                    new AnimatorThunk(alphaAnimation, this, barProgress, 2),
                    keys
            );
        } catch (Throwable e) {
            ca.exitCacheScope();
            throw e;
        }
        ca.exitCacheScope();

        // Layout direction selects the bar's first radius value.
        boolean isRTL =
                UiHelpers.getConfiguration2(
                        ca.componentContext)
                        .getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

        BaseStyle empty = ComponentBox.EMPTY;
        long barHeight = Clock4.getBarHeight();
        // The track is horizontal padding of the bar height with the divider color as background;
        // it is the outer section.
        ComponentBox trackBox =
                BackgroundBuilder.withBackgroundRes(
                        BoxUtils.paddingHorizontal(empty, barHeight),
                        background);

        ArrayList children = CollectionFactory.newArrayList();
        // The bar uses the same padding with the accent color. Its first radius is 100 for RTL and
        // 0 otherwise, its second is 50, and the animated alpha is attached last.
        ComponentBox barBox =
                BoxInfo.attachAnimation(
                        alphaAnimation,
                        BackgroundBuilder.withRadii(
                                BackgroundBuilder.withBackgroundRes(
                                        BoxUtils.paddingHorizontal(empty, barHeight),
                                        foreground
                                ),
                                isRTL
                                        ?
                                        100.0f
                                        :
                                        0.0f,
                                50.0f));
        // The bar section is the track's only child and has no children of its own.
        children.add(new Section(
                barBox,
                null, null, null, null, null, null, null,
                CollectionFactory.newArrayList(),
                false));

        return new Section(
                trackBox,
                null, null, null, null, null, null, null,
                children,
                false);
    }

}
