/*
 * Handles the card form's action button by choosing, in a fixed priority order, whether to move
 * focus to a field that still needs fixing or to submit. All of its inputs are captured when the
 * lambda is built. Focus changes are posted to a handler instead of being applied inline.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardInputFocusLambda extends LambdaBase implements Function0 {
    public final boolean $isSelectedCardUnbound;
    public final boolean $hasEnteredIncorrectPan;
    public final boolean $isSelectedCardExpired;
    public final MutableStateHolder2 $hasEnteredValidExpiryMonthYear;
    public final boolean $hasEnteredValidCvv;
    public final PaymentStateA this$0;
    public final ComponentContext3 $this_render;
    public final ComponentHandle $panTextInputHandle;
    public final ComponentHandle $expiryMonthYearInputHandle;

    public CardInputFocusLambda(PaymentStateA state, ComponentContext3 componentContext3, ComponentHandle componentHandle, ComponentHandle componentHandle2, MutableStateHolder2 mutableStateHolder2, boolean z, boolean z2, boolean z3, boolean z4) {
        this.$isSelectedCardUnbound = z;
        this.$hasEnteredIncorrectPan = z2;
        this.$isSelectedCardExpired = z3;
        this.$hasEnteredValidExpiryMonthYear = mutableStateHolder2;
        this.$hasEnteredValidCvv = z4;
        this.this$0 = state;
        this.$this_render = componentContext3;
        this.$panTextInputHandle = componentHandle;
        this.$expiryMonthYearInputHandle = componentHandle2;
        super(0);
    }

    @Override
    public Object invoke() {
        // Priority 1: an unbound card with an incorrect PAN sends focus to the PAN input, whatever
        // the expiry or CVV state is.
        if (this.$isSelectedCardUnbound && this.$hasEnteredIncorrectPan) {
            CollectionFactory.mainHandler().post(new PanFocusRunnable(this.$this_render, this.$panTextInputHandle));
        } else if (!this.$isSelectedCardExpired || StateUtils.isTrue(this.$hasEnteredValidExpiryMonthYear)) {
            // With a valid CVV the form submits. Without one, nothing happens and focus stays
            // where it is.
            if (this.$hasEnteredValidCvv) {
                this.this$0.onSubmit.invoke();
            }
        } else {
            // Reached only when the card is expired and no valid expiry has been entered yet, so
            // the expiry input gets focus.
            CollectionFactory.mainHandler().post(new ExpiryFocusRunnable(this.$this_render, this.$expiryMonthYearInputHandle));
        }
        return Unit.INSTANCE;
    }
}
