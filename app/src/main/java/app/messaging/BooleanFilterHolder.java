/*
 * Pairs a QuickPromotionDefinition boolean filter with a LazyValue4; both fields start null.
 */
package app.messaging;

import com.facebook.quickpromotion.model.QuickPromotionDefinition$BooleanFilter;

public final class BooleanFilterHolder {
    public QuickPromotionDefinition$BooleanFilter filter;
    public LazyValue4 lazyValue;
}
