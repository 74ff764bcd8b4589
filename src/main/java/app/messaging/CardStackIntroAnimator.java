/*
 * Starts the card-stack intro once the stack is ready and its final-card-dismissed controller is
 * not active. It resets that controller, marks the shared animating flag, clears any pending sheet
 * callback and fires the view's onFinished hook. It then launches up to three flyouts through
 * CardStackView.animateFlyout, choosing which ones by the shared firstCardLeft counter. The
 * one-element arrays are mutable cells shared with the code that built this callback, so writes
 * here are visible there.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CardStackIntroAnimator extends LambdaBase implements Function0 {
    public final CardStackView this$0;
    public final AnimatorController $isFinalCardDismissed;
    /**
     * A one-element array used as a shared flag; invoke() sets slot 0 to true before the flyouts
     * start, and the same array is handed to the last flyout's callback context.
     */
    public final boolean[] $isAnimating;
    /**
     * A one-element array whose slot 0 decides which flyouts run; it is only read here, never
     * written.
     */
    public final int[] $firstCardLeft;
    public final FlyoutController $introFlyout;
    public final FlyoutController $imageIFlyout;
    public final FlyoutController $cardDFlyout;
    public final AnimatedAlpha $profileAlpha;
    public final MutableStateHolder2 $isIntroConsumed;
    public final AnimatorController $stackView;
    public final float $previewSize;
    public final List $slots;
    public final ComponentContext3 $this_render;
    public final float $containerWidth;
    public final MutableStateHolder2 $isImageIConsumed;
    public final MutableStateHolder2 $isCardDConsumed;

    public CardStackIntroAnimator(ComponentContext3 thisRender, AnimatedAlpha profileAlpha, AnimatorController isFinalCardDismissed, AnimatorController stackView, MutableStateHolder2 isIntroConsumed, MutableStateHolder2 isImageIConsumed, MutableStateHolder2 isCardDConsumed, FlyoutController introFlyout, FlyoutController imageIFlyout, FlyoutController cardDFlyout, CardStackView cardStackView, List slots, int[] firstCardLeft, boolean[] isAnimating, float previewSize, float containerWidth) {
        super(0);
        this.this$0 = cardStackView;
        this.$isFinalCardDismissed = isFinalCardDismissed;
        this.$isAnimating = isAnimating;
        this.$firstCardLeft = firstCardLeft;
        this.$introFlyout = introFlyout;
        this.$imageIFlyout = imageIFlyout;
        this.$cardDFlyout = cardDFlyout;
        this.$profileAlpha = profileAlpha;
        this.$isIntroConsumed = isIntroConsumed;
        this.$stackView = stackView;
        this.$previewSize = previewSize;
        this.$slots = slots;
        this.$this_render = thisRender;
        this.$containerWidth = containerWidth;
        this.$isImageIConsumed = isImageIConsumed;
        this.$isCardDConsumed = isCardDConsumed;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CardStackView cardStackView = this.this$0;
        // Returning early when the view is not ready means none of the reset, flag or callback
        // side effects happen.
        if (!cardStackView.isReady) {
            return null;
        }
        AnimatorController isFinalCardDismissed = this.$isFinalCardDismissed;
        boolean[] isAnimating = this.$isAnimating;
        int[] firstCardLeft = this.$firstCardLeft;
        FlyoutController introFlyout = this.$introFlyout;
        FlyoutController imageIFlyout = this.$imageIFlyout;
        FlyoutController cardDFlyout = this.$cardDFlyout;
        AnimatedAlpha profileAlpha = this.$profileAlpha;
        MutableStateHolder2 isIntroConsumed = this.$isIntroConsumed;
        AnimatorController stackView = this.$stackView;
        float previewSize = this.$previewSize;
        List slots = this.$slots;
        ComponentContext3 thisRender = this.$this_render;
        float containerWidth = this.$containerWidth;
        MutableStateHolder2 isImageIConsumed = this.$isImageIConsumed;
        MutableStateHolder2 isCardDConsumed = this.$isCardDConsumed;
        // Everything below runs only while the dismissal controller is inactive; once it is
        // active, a repeat call is a no-op.
        if (!ListUtils.isActive(isFinalCardDismissed)) {
            isFinalCardDismissed.reset();
            isAnimating[0] = true;
            SheetDelegate sheetDelegate = cardStackView.sheetDelegate;
            // sheetDelegate may be null, and in that case there is no pending callback to clear.
            if (sheetDelegate != null) {
                sheetDelegate.sheetState.pendingCallback = null;
            }
            // onFinished fires before any flyout is launched, not after the animations end.
            cardStackView.onFinished.invoke();
            // Example: with slot 0 equal to 0, all three flyouts run; with 1, only the image and
            // card-D flyouts run; with 2 or more, only card D runs; a negative value runs image
            // and card D.
            if (firstCardLeft[0] == 0) {
                // The intro flyout gets no profile alpha, passes true as the last flag, and gets a
                // callback bound to isIntroConsumed.
                CardStackView.animateFlyout(thisRender, null, stackView, introFlyout, cardStackView, slots, CallbackFactory4.createCallback(isIntroConsumed, 55), previewSize, containerWidth, true);
            }
            if (firstCardLeft[0] <= 1) {
                // The image flyout is the only one passing false as the last flag.
                CardStackView.animateFlyout(thisRender, null, stackView, imageIFlyout, cardStackView, slots, CallbackFactory4.createCallback(isImageIConsumed, 56), previewSize, containerWidth, false);
            }
            // The card-D flyout always runs and is the only one given profileAlpha; its callback
            // context also receives the animating array and the view.
            CardStackView.animateFlyout(thisRender, profileAlpha, stackView, cardDFlyout, cardStackView, slots, ActionContextFactory.createContext(isAnimating, isCardDConsumed, cardStackView, 127), previewSize, containerWidth, true);
        }
        return null;
    }
}
