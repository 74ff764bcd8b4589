package app.messaging;

import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

/**
 * Holds one ContextualFilter reference that callers set and read directly.
 */
public final class ContextualFilterHolder {
    public QuickPromotionDefinition$ContextualFilter contextualFilter;
}
