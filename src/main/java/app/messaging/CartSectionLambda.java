/*
 * One class serves two draws chosen by $t: 0 draws the cart totals row, and any other value draws
 * a divider section. The Object fields hold different types per variant and are cast in invoke.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import com.meta.hatch.shopping.model.ShoppingCart;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CartSectionLambda extends Lambda implements Function2 {
    public final int $t;
    public final Object $icon;
    public final float $checkoutState;
    public final float $uriOrPath;
    public final Object $padding;
    public final boolean $elapsedRealtime;
    public final Object $progress;
    public final int $$changed;
    public final int $$default;

    /**
     * $t comes from i3. obj, obj2 and obj3 go to $padding, $icon and $progress and must match the
     * chosen variant, or the casts in invoke throw ClassCastException.
     */
    public CartSectionLambda(
            Object obj,
            Object obj2,
            Object obj3,
            float f,
            float f2,
            int i,
            int i2,
            int i3,
            boolean z) {
        super(2);
        this.$t = i3;
        this.$icon = obj2;
        this.$checkoutState = f;
        this.$uriOrPath = f2;
        this.$padding = obj;
        this.$elapsedRealtime = z;
        this.$progress = obj3;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$t) {
            case 0:
                Composer composer = LayoutHelpers.castToComposer(obj, obj2);
                // In variant 0, $padding is the modifier, $icon is the cart and $progress is a
                // Function2.
                ShoppingCartSummary.CartTotalsRow(composer, (Modifier) this.$padding, (ShoppingCart) this.$icon, (Function2) this.$progress, this.$checkoutState, this.$uriOrPath, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$elapsedRealtime);
                break;
            default:
                Composer composer2 = LayoutHelpers.castToComposer(obj, obj2);
                // In the other variant, $icon is the modifier, $progress is a StatusViewModel and
                // $padding is an ImmutableList, while the floats and flags keep their positions.
                DividerSection.drawSection(composer2, (Modifier) this.$icon, (StatusViewModel) this.$progress, (ImmutableList) this.$padding, this.$checkoutState, this.$uriOrPath, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$elapsedRealtime);
                break;
        }
        return Unit.INSTANCE;
    }
}
