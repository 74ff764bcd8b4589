/*
 * Keeps the inputs of one ShoppingCartSummary.ShoppingCartSection call and renders it when
 * invoked. invoke gets a Composer from its two arguments via LayoutHelpers.castToComposer. It
 * forwards the modifier, checkout state, both callbacks, the two paddings, converted $$changed and
 * $$default, then the two status flags, and returns Unit.INSTANCE. The fields are final, so new
 * checkout state needs a new instance.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class CheckoutLambda extends LambdaBase implements SuspendFunction2 {
    public final CheckoutState $current;
    public final boolean $isCheckingOut;
    public final boolean $checkoutFailed;
    public final float $topPadding;
    public final float $bottomPadding;
    public final Function0 $onCheckout;
    public final Function1 $onOpenUrl;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * isCheckingOut and checkoutFailed are both trailing booleans, and topPadding and
     * bottomPadding are adjacent floats. The compiler cannot catch either pair being swapped.
     */
    public CheckoutLambda(Modifier modifier, CheckoutState current, Function0 onCheckout, Function1 onOpenUrl, float topPadding, float bottomPadding, int changed, int defaults, boolean isCheckingOut, boolean checkoutFailed) {
        super(2);
        this.$current = current;
        this.$isCheckingOut = isCheckingOut;
        this.$checkoutFailed = checkoutFailed;
        this.$topPadding = topPadding;
        this.$bottomPadding = bottomPadding;
        this.$onCheckout = onCheckout;
        this.$onOpenUrl = onOpenUrl;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        Composer $composer = LayoutHelpers.castToComposer(value, value2);
        CheckoutState captured4 = this.$current;
        boolean captured5 = this.$isCheckingOut;
        boolean captured6 = this.$checkoutFailed;
        float captured7 = this.$topPadding;
        float captured8 = this.$bottomPadding;
        Function0 captured9 = this.$onCheckout;
        Function1 captured10 = this.$onOpenUrl;
        
        ShoppingCartSummary.ShoppingCartSection($composer, this.$modifier, captured4, captured9, captured10, captured7, captured8, ChangeFlags.changedFlags(this.$$changed), this.$$default, captured5, captured6);
        return Unit.INSTANCE;
    }
}
