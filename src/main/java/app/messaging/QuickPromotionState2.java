/*
 * Wraps a quick promotion definition together with an immutable copy of its triggers and two
 * lazily created values. It also reports whether the definition's attributes include the
 * uncancelable flag.
 */
package app.messaging;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Attribute;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class QuickPromotionState2 {
    public final QuickPromotionDefinition promotion;
    public final Set triggers;
    public final LazyValue4 lazyMapping;
    public final LazyValue4 lazyDefaults;

    public QuickPromotionState2(QuickPromotionDefinition qpDefinition) {
        Preconditions2.checkNotNull(qpDefinition);
        this.promotion = qpDefinition;
        // ImmutableSet.copyOf takes a snapshot, so later changes to the definition's trigger
        // collection do not show up in this set.
        ImmutableSet set = ImmutableSet.copyOf(qpDefinition.triggers);
        Preconditions2.checkNotNullValue(set);
        this.triggers = set;
        this.lazyMapping = LazyFactory2.lazy(new TaskLambda2(this, 84));
        this.lazyDefaults = ErrorMessageHelper.createLazy(this, 119);
    }

    public final boolean isUncancelable() {
        return this.promotion.attributes.contains(QuickPromotionDefinition$Attribute.IS_UNCANCELABLE);
    }
}
