/*
 * Starts the dismissal animation of the last card in a card stack when invoked, provided the
 * owning view has dismissal enabled and the final card has not been dismissed yet. The dismissed
 * flag and the shared one-element animating array are set before the animation starts. The same
 * array is handed to the completion callbacks, so other code can see that an animation is under
 * way.
 */
package app.messaging;

import androidx.compose.runtime.State;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class FinalCardDismissAction extends LambdaBase implements Function0 {
    public final CardStackView this$0;
    public final ValueRef $isFinalCardDismissed;
    public final boolean[] $isAnimating;
    public final CardFlyout $cardDFlyout;
    public final AnimatableFloat $profileAlpha;
    public final State $isCardDConsumed;
    public final ValueRef $stackView;
    public final float $previewSize;
    public final List $slots;
    public final RenderScope $this_render;
    public final float $containerWidth;

    public FinalCardDismissAction(RenderScope renderScope, AnimatableFloat profileAlpha, ValueRef isFinalCardDismissed,
            ValueRef stackView, State isCardDConsumed, CardFlyout cardDFlyout, CardStackView owner, List slots,
            boolean[] isAnimating, float previewSize, float containerWidth) {
        super(0);
        this$0 = owner;
        $isFinalCardDismissed = isFinalCardDismissed;
        $isAnimating = isAnimating;
        $cardDFlyout = cardDFlyout;
        $profileAlpha = profileAlpha;
        $isCardDConsumed = isCardDConsumed;
        $stackView = stackView;
        $previewSize = previewSize;
        $slots = slots;
        $this_render = renderScope;
        $containerWidth = containerWidth;
    }

    @Override
    public Object invoke() {
        CardStackView owner = this$0;
        if (owner.dismissEnabled) {
            ValueRef dismissedRef = $isFinalCardDismissed;
            boolean[] animating = $isAnimating;
            CardFlyout flyout = $cardDFlyout;
            AnimatableFloat alpha = $profileAlpha;
            State consumed = $isCardDConsumed;
            ValueRef stackViewRef = $stackView;
            float previewSize = $previewSize;
            List slots = $slots;
            RenderScope renderScope = $this_render;
            float containerWidth = $containerWidth;
            // Dismisses the final card only once.
            if (!RefHelpers.isSet(dismissedRef)) {
                // Setting the flag before animating means a second invoke during the animation
                // finds it set and does nothing.
                dismissedRef.markSet();
                animating[0] = true;
                // Listeners are told the dismissal started before animateCards is called.
                owner.onDismissStarted.invoke();
                CardStackView.animateCards(renderScope, alpha, stackViewRef, flyout, owner, slots,
                        CardCallbacks.create(animating, consumed, owner, 126), previewSize, containerWidth, true);
            }
        }
        // Returns null in every case rather than Unit.
        return null;
    }
}
