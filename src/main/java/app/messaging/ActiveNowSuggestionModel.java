/*
 * Offers three typed views of one node, each a named tree lookup that yields a wrapper or null.
 */
package app.messaging;

public final class ActiveNowSuggestionModel extends BaseModel2 implements ActiveNowSuggestion {

    @Override
    public LayoutNodeApi getSuggestion() {
        // The name comes from StringTable.lookupString(291); the result is declared as
        // SuggestionModel and returned as LayoutNodeApi.
        ElementNode node = tree.getNamedTreeField(StringTable.lookupString(291), 603207920);
        SuggestionModel result = null;
        if (node != null) {
            result = new SuggestionModel(node);
        }
        return result;
    }

    @Override
    public Highlight getActiveNowItem() {
        ElementNode node = tree.getNamedTreeField("GroupThreadMessengerActiveNowItem", 120188281);
        Highlight result = null;
        if (node != null) {
            result = new HighlightModel(node);
        }
        return result;
    }

    @Override
    public PromotionalItem getPromotionalItem() {
        // Unlike the two getters above, this one uses getNamedTreeFieldNullable for its lookup.
        ElementNode node = tree.getNamedTreeFieldNullable("PromotionalMessengerActiveNowItem", -1976579490);
        PromotionalItemModel result = null;
        if (node != null) {
            result = new PromotionalItemModel(node);
        }
        return result;
    }

    public ActiveNowSuggestionModel(ElementNode node) {
        super(node);
    }
}
