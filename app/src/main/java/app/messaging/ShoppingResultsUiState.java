/*
 * Immutable shopping results screen state: an optional attribution and title, an entry point, an
 * origin item state and a header flag. The default has no attribution or title, the entry point
 * "shopping_results", an empty list as origin and showHeader true.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.shopping.model.ShoppingResultsAttribution;

public final class ShoppingResultsUiState extends DataClassSuper {
    public final ShoppingResultsAttribution attribution;
    public final String entryPoint;
    public final ImmutableList originRef;
    public final boolean showHeader;
    public final String title;

    public ShoppingResultsUiState() {
        this(null, null, "shopping_results", ExtensionsKt.persistentListOf(), true);
    }

    /**
     * Parameters run attribution, title, entryPoint, originRef, showHeader, while originRef is
     * assigned first; none is null-checked.
     */
    public ShoppingResultsUiState(ShoppingResultsAttribution shoppingResultsAttribution, String str, String str2, ImmutableList itemState, boolean z) {
        super(0);
        this.originRef = itemState;
        this.attribution = shoppingResultsAttribution;
        this.title = str;
        this.entryPoint = str2;
        this.showHeader = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShoppingResultsUiState) {
                ShoppingResultsUiState shoppingResultsUiState = (ShoppingResultsUiState) obj;
                // Fields are compared originRef first, then attribution, title, entryPoint and
                // showHeader, stopping at the first mismatch.
                if (ObjectChecks.areEqual(this.originRef, shoppingResultsUiState.originRef) && ObjectChecks.areEqual(this.attribution, shoppingResultsUiState.attribution) && ObjectChecks.areEqual(this.title, shoppingResultsUiState.title) && ObjectChecks.areEqual(this.entryPoint, shoppingResultsUiState.entryPoint) && this.showHeader == shoppingResultsUiState.showHeader) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The attribution hash is multiplied by 31 before the originRef hash is added, so the two
        // are not symmetric; title, entryPoint and showHeader follow in that order.
        return BooleanHashHelper.combineFinal(this.showHeader, HashMixer.combineStringHash(this.entryPoint, (TextHashes.safeHash(this.title) + ((CoroutineUtils.hashOf(this.originRef) + HashMixer.hashOf(this.attribution)) * 31)) * 31));
    }
}
