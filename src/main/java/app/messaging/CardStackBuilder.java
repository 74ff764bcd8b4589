/*
 * Builds the layout for a stacked card deck when invoked with a ComponentScope. It registers up to
 * two shadow cards and then one front item into scope.container. The front item pairs a sized,
 * animated box with a CardAnimationPresenter, which receives the rest of the captured state. All
 * inputs are fixed in the constructor, so every invocation produces the same configuration.
 * Registration order is fixed: the index-2 shadow first, then the index-1 shadow, then the front
 * item.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardStackBuilder extends LambdaBase implements Function1 {
    public final CardStackHost cardStack;
    public final float cardHeightDp;
    public final int cardBackgroundColor;
    /**
     * Indexed by stack depth, and only entries 1 and 2 are read. It needs at least two entries
     * when visibleCount is 2, and at least three when visibleCount is above 2.
     */
    public final List cardShadows;
    public final AnimatedAlpha cardScale;
    public final AnimatedAlpha cardScrimAlpha;
    public final float socialContextRowHeightDp;
    public final float actionButtonHeightDp;
    public final float skipHeightDp;
    public final Function0 animatedOnSecondary;
    public final Function0 animatedOnPrimary;
    public final Function0 animatedOnSkip;
    public final Function0 guardedOnProfileTapped;
    public final MutableStateHolder2 isTransitioning;

    public CardStackBuilder(
            AnimatedAlpha cardScale,
            AnimatedAlpha cardScrimAlpha,
            MutableStateHolder2 isTransitioning,
            CardStackHost cardStack,
            List cardShadows,
            Function0 animatedOnSecondary,
            Function0 animatedOnPrimary,
            Function0 animatedOnSkip,
            Function0 guardedOnProfileTapped,
            float cardHeightDp,
            float socialContextRowHeightDp,
            float actionButtonHeightDp,
            float skipHeightDp,
            int cardBackgroundColor) {
        this.cardStack = cardStack;
        this.cardHeightDp = cardHeightDp;
        this.cardBackgroundColor = cardBackgroundColor;
        this.cardShadows = cardShadows;
        this.cardScale = cardScale;
        this.cardScrimAlpha = cardScrimAlpha;
        this.socialContextRowHeightDp = socialContextRowHeightDp;
        this.actionButtonHeightDp = actionButtonHeightDp;
        this.skipHeightDp = skipHeightDp;
        this.animatedOnSecondary = animatedOnSecondary;
        this.animatedOnPrimary = animatedOnPrimary;
        this.animatedOnSkip = animatedOnSkip;
        this.guardedOnProfileTapped = guardedOnProfileTapped;
        this.isTransitioning = isTransitioning;
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        float cardHeight;
        ComponentScope scope = (ComponentScope) obj;
        Preconditions2.checkParameter(scope, 0);
        CardStackHost cardStack = this.cardStack;
        LoggerRef loggerRef = CardStackHost.LOGGER_REF;
        // The index-2 shadow is only added with three or more visible cards, and always at alpha
        // 0.5 with depth argument 2.
        if (cardStack.visibleCount > 2) {
            ShadowedContainerItem item = CardStackHost.createShadow(
                    (Drawable) cardShadows.get(2), cardHeightDp, 0.5f, 2, cardBackgroundColor);
            ViewHelpers.setInterpolatorAndRegister(item, scope, null, scope.container);
        }
        int stackCount = cardStack.visibleCount;
        if (stackCount > 1) {
            cardHeight = cardHeightDp;
            int color = cardBackgroundColor;
            // The index-1 shadow fades to 0.5 only when exactly two cards are visible. With three
            // or more it is opaque, and the index-2 shadow is registered as well.
            float alpha = stackCount == 2 ? 0.5f : 1.0f;
            ShadowedContainerItem item = CardStackHost.createShadow(
                    (Drawable) cardShadows.get(1), cardHeight, alpha, 1, color);
            ViewHelpers.setInterpolatorAndRegister(item, scope, null, scope.container);
        }
        ComponentBox emptyBox = DrawableFactory.createBox();
        // The front box is 32 taller than cardHeightDp; for example, 400 gives 432.
        float totalHeight = cardHeightDp + 32.0f;
        ComponentBox heightBox = SpacingFactory.withHeight(emptyBox, totalHeight);
        ComponentBox scaleBox = ImageLoader.applyAnimation(cardScale, heightBox);
        // cardScale drives two animations applied one after the other to the sized box, and the
        // result is passed to withClip with false.
        ComponentBox finalBox = BackgroundBuilder.withClip(ImageLoader.applyLayerAnimation(cardScale, scaleBox), false);
        List shadows = cardShadows;
        CardStackHost host = cardStack;
        float cardH = cardHeightDp;
        AnimatedAlpha scrim = cardScrimAlpha;
        float socialH = socialContextRowHeightDp;
        float actionH = actionButtonHeightDp;
        float skipH = skipHeightDp;
        Function0 onSecond = animatedOnSecondary;
        Function0 onPrim = animatedOnPrimary;
        Function0 onSkip = animatedOnSkip;
        Function0 onProfile = guardedOnProfileTapped;
        MutableStateHolder2 transitioning = isTransitioning;
        // These captured values are not used by this method itself; they are only forwarded to the
        // presenter.
        CardAnimationPresenter presenter = new CardAnimationPresenter(
                scrim, transitioning, host, shadows,
                onSecond, onPrim, onSkip, onProfile,
                cardH, socialH, actionH, skipH);
        CardLayoutItem layoutItem = new CardLayoutItem(finalBox, null, null, presenter);
        // Registered last, after both shadow branches have run.
        ViewHelpers.setInterpolatorAndRegister(layoutItem, scope, null, scope.container);
        return Unit.INSTANCE;
    }
}
