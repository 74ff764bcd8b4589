/*
 * A view that ActiveNowSuggestionModel implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface ActiveNowSuggestion {
    LayoutNodeApi getSuggestion();

    Highlight getActiveNowItem();

    PromotionalItem getPromotionalItem();
}
