/*
 * Advances a card stack intro by one step on each call, choosing the step from the integer in
 * $currentState. Step 0 shows the front art, starts two flyouts and runs the stack animation with
 * the intro flyout. Step 1 shows the back art, starts one flyout and animates with the image
 * flyout. Any other value marks the final card dismissed, calls onComplete and runs the last
 * animation with the profile alpha. The one-element arrays $isAnimating and $firstCardLeft are
 * mutable cells shared with whoever built this lambda, and $isAnimating gates every step.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * All fields are set once in the constructor and never reassigned; the arity passed to super is 1,
 * matching the single argument of invoke.
 */
public final class CardStackIntroAction extends Lambda implements Function1 {
    public final AnimatorController $isFinalCardDismissed;
    public final boolean $isImprovedFan;
    /**
     * One-element array used as a shared mutable flag: each step sets it to true before animating
     * and passes the same array to its completion callbacks, so every holder of the array sees one
     * value.
     */
    public final boolean[] $isAnimating;
    public final AnimatedAlpha $profileAlpha;
    public final AnimatorController $stackView;
    public final CardArt $art;
    public final float $containerWidth;
    public final RenderScope $this_render;
    public final MutableStateHolder $currentState;
    public final CardStackView this$0;
    public final float $previewSize;
    public final FlyoutController $imageIFlyout;
    public final MutableStateHolder $isCardDConsumed;
    public final MutableStateHolder $isIntroConsumed;
    public final MutableStateHolder $isImageIConsumed;
    public final FlyoutController $cardDFlyout;
    public final FlyoutController $introFlyout;
    public final List $slots;
    /**
     * One-element cell that receives 1 after step 0 and 2 after step 1; the final step leaves it
     * unchanged.
     */
    public final int[] $firstCardLeft;
    public final MutableStateFlow $frontCardArt;

    /**
     * Arguments arrive in a different order from the fields: the trailing floats f and f2 become
     * $previewSize and $containerWidth, and the last boolean z becomes $isImprovedFan.
     */
    public CardStackIntroAction(RenderScope renderScope, AnimatedAlpha animatedAlpha, AnimatorController animatorController, AnimatorController animatorController2, MutableStateHolder mutableStateHolder, MutableStateHolder mutableStateHolder2, MutableStateHolder mutableStateHolder3, MutableStateHolder mutableStateHolder4, CardArt cardArt, FlyoutController flyoutController, FlyoutController flyoutController2, FlyoutController flyoutController3, CardStackView cardStackView, List list, MutableStateFlow stateFlowHolder, int[] iArr, boolean[] zArr, float f, float f2, boolean z) {
        super(1);
        this.$isAnimating = zArr;
        this.$currentState = mutableStateHolder;
        this.$firstCardLeft = iArr;
        this.$frontCardArt = stateFlowHolder;
        this.$art = cardArt;
        this.this$0 = cardStackView;
        this.$imageIFlyout = flyoutController;
        this.$cardDFlyout = flyoutController2;
        this.$introFlyout = flyoutController3;
        this.$isFinalCardDismissed = animatorController;
        this.$isImprovedFan = z;
        this.$slots = list;
        this.$isIntroConsumed = mutableStateHolder2;
        this.$stackView = animatorController2;
        this.$previewSize = f;
        this.$this_render = renderScope;
        this.$containerWidth = f2;
        this.$isImageIConsumed = mutableStateHolder3;
        this.$profileAlpha = animatedAlpha;
        this.$isCardDConsumed = mutableStateHolder4;
    }

    @Override
    public final Object invoke(Object next) {
        // The argument must be non-null but is otherwise unused; which step runs depends only on
        // captured state.
        Preconditions2.requireNonNullAt(next, 0);
        // No step starts while an animation is marked running or once the final card is dismissed,
        // so calls in those states do nothing and just return Unit.
        if (!this.$isAnimating[0] && !FlagReaders.isFinished(this.$isFinalCardDismissed)) {
            // State 0 selects the first step.
            if (UiHelpers.unboxInt(this.$currentState) == 0) {
                CallModelFactory.recordStart();
                // The flag is raised before any animation starts, so a further call made while
                // this step animates is rejected by the guard above.
                this.$isAnimating[0] = true;
                this.$firstCardLeft[0] = 1;
                // The new state is produced inside StateUpdateLambda rather than set directly, and
                // the next call reads the result to choose its branch.
                this.$currentState.update(new StateUpdateLambda(5));
                this.$frontCardArt.setValue(this.$art.frontImage);
                // Reports step 1 to the view's state callback; the second step reports 2.
                ViewHelpers.invokeFunction(this.this$0.stateCallback, 1);
                CardStackView cardStackView = this.this$0;
                SheetDelegate delegate = cardStackView.sheetDelegate;
                if (delegate != null) {
                    // Clears the sheet target only when a sheet delegate exists; with a null
                    // delegate this is skipped.
                    delegate.sheetState.target = null;
                }
                // Both flyouts start before the stack animation, at slot indices 0 and 1, so the
                // image flyout and the card flyout take the first two slots.
                CardStackView.startFlyout(this.$imageIFlyout, cardStackView, this.$slots, 0, this.$isImprovedFan);
                CardStackView.startFlyout(this.$cardDFlyout, this.this$0, this.$slots, 1, this.$isImprovedFan);
                // The trailing true differs from step 1, which passes false; this finisher
                // receives $isAnimating together with $isIntroConsumed.
                CardStackView.runStackAnimation(this.$this_render, null, this.$stackView, this.$introFlyout, this.this$0, this.$slots, AnimationFinisher.create(this.$isAnimating, this.$isIntroConsumed, 31), this.$previewSize, this.$containerWidth, true);
            } else if (UiHelpers.unboxInt(this.$currentState) == 1) {
                CallModelFactory.recordStart();
                this.$isAnimating[0] = true;
                this.$firstCardLeft[0] = 2;
                this.$currentState.update(new StateUpdateLambda(6));
                this.$frontCardArt.setValue(this.$art.backImage);
                ViewHelpers.invokeFunction(this.this$0.stateCallback, 2);
                CardStackView.startFlyout(this.$cardDFlyout, this.this$0, this.$slots, 0, this.$isImprovedFan);
                CardStackView.runStackAnimation(this.$this_render, null, this.$stackView, this.$imageIFlyout, this.this$0, this.$slots, AnimationFinisher.create(this.$isAnimating, this.$isImageIConsumed, 32), this.$previewSize, this.$containerWidth, false);
            } else if (!FlagReaders.isFinished(this.$isFinalCardDismissed)) {
                CallModelFactory.recordStart();
                AnimatorController finalCardDismissed = this.$isFinalCardDismissed;
                boolean[] animating = this.$isAnimating;
                CardStackView cardStackView2 = this.this$0;
                FlyoutController cardDFlyoutCtrl = this.$cardDFlyout;
                AnimatedAlpha profileAlpha = this.$profileAlpha;
                MutableStateHolder isCardDConsumed = this.$isCardDConsumed;
                AnimatorController stackView = this.$stackView;
                float previewSize = this.$previewSize;
                List slots = this.$slots;
                RenderScope renderScope = this.$this_render;
                float containerWidth = this.$containerWidth;
                if (!FlagReaders.isFinished(finalCardDismissed)) {
                    // Marking the controller finished first makes the outer guard reject every
                    // later call for as long as it stays finished, so this step cannot start
                    // twice.
                    finalCardDismissed.setTrue();
                    animating[0] = true;
                    // onComplete runs when the final animation is started, not when it ends.
                    cardStackView2.onComplete.invoke();
                    // Only this step passes $profileAlpha instead of null, and only its completion
                    // callbacks also receive the view itself.
                    CardStackView.runStackAnimation(renderScope, profileAlpha, stackView, cardDFlyoutCtrl, cardStackView2, slots, CompletionCallbacks.create(animating, isCardDConsumed, cardStackView2, 126), previewSize, containerWidth, true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
