/*
 * Captures the inputs of CheckoutSections.OptionDetailRow and calls it again on each invoke with a
 * fresh Composer, returning Unit.INSTANCE.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentOptionLambda extends LambdaBase implements Function2 {
    public final String $brand;
    public final int $$changed;
    public final boolean $eligible;
    public final boolean $enabled;
    public final boolean $loading;
    public final Function0 $onClick;
    public final String $provider;
    public final boolean $selected;
    public final String $subtitle;
    public final String $title;
    public final Modifier $modifier;
    public final int $$default;

    /**
     * The strings map in order to $title, $subtitle, $brand and $provider. The booleans z through
     * z4 map to $selected, $enabled, $eligible and $loading.
     */
    public PaymentOptionLambda(Modifier modifier2, String str, String str2, String str3, String str4, Function0 function0, int i, int i2, boolean z, boolean z2, boolean z3, boolean z4) {
        super(2);
        this.$title = str;
        this.$subtitle = str2;
        this.$selected = z;
        this.$enabled = z2;
        this.$eligible = z3;
        this.$loading = z4;
        this.$brand = str3;
        this.$provider = str4;
        this.$onClick = function0;
        this.$modifier = modifier2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer $composer = LayoutHelpers.castToComposer(obj, obj2);
        // OptionDetailRow receives the four strings before the Function0. After that come the
        // flags run through ChangeFlags.changedFlags, then $$default, then the four booleans in
        // constructor order.
        CheckoutSections.OptionDetailRow($composer, this.$modifier, this.$title, this.$subtitle, this.$brand, this.$provider, this.$onClick, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$selected, this.$enabled, this.$eligible, this.$loading);
        return Unit.INSTANCE;
    }
}
