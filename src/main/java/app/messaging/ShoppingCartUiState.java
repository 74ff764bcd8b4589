/*
 * Immutable shopping cart screen state: an optional cart presentation, a style source and loading,
 * empty and failed flags. The default has no presentation, DefaultStyleSource.INSTANCE and all
 * flags false. equals and hashCode walk the five fields in the same order, presentation first.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.shopping.model.ShoppingCartPresentation;

import dalvik.annotation.optimization.NeverInline;

public final class ShoppingCartUiState extends DataClassSuper {
    public final boolean empty;
    public final boolean failed;
    public final boolean loading;
    public final ShoppingCartPresentation presentation;
    public final StyleSource source;

    public ShoppingCartUiState() {
        this(null, DefaultStyleSource.INSTANCE, false, false, false);
    }

    @NeverInline
    public ShoppingCartUiState(ShoppingCartPresentation shoppingCartPresentation, StyleSource styleSource, boolean z, boolean z2, boolean z3) {
        super(0);
        this.presentation = shoppingCartPresentation;
        this.source = styleSource;
        this.loading = z;
        this.empty = z2;
        this.failed = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShoppingCartUiState) {
                ShoppingCartUiState shoppingCartUiState = (ShoppingCartUiState) obj;
                if (ObjectChecks.areEqual(this.presentation, shoppingCartUiState.presentation) && ObjectChecks.areEqual(this.source, shoppingCartUiState.source) && this.loading == shoppingCartUiState.loading && this.empty == shoppingCartUiState.empty && this.failed == shoppingCartUiState.failed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The presentation hash times 31 seeds the chain, then source, loading, empty and failed
        // are folded in turn, with combineFinal only on the last flag.
        return BooleanHashHelper.combineFinal(this.failed, BooleanHashHelper.combine(this.empty, BooleanHashHelper.combine(this.loading, HashMixer.combineHash(this.source, HashMixer.hashOf(this.presentation) * 31))));
    }
}
