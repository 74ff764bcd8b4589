/*
 * Exposes a thread summary from one element node: strings, a boolean and three enums are read by
 * integer field key, and the item list is a child node wrapped as SuggestionListModel. Every
 * getter reads through runtime on each call and nothing is cached, so repeated calls see the
 * node's current values.
 */
package app.messaging;

public final class SuggestionPageModel extends BaseModel2 implements ThreadSummaryHolder6 {
    public SuggestionPageModel(ElementNode node) {
        super(node);
    }

    @Override
    public String getThreadKey() {
        return runtime.getStringField(712986815);
    }

    @Override
    public String getThreadName() {
        return runtime.getStringField(-2090776080);
    }

    @Override
    public String getSnippet() {
        return runtime.getStringField(-877823861);
    }

    @Override
    public String getLastMessage() {
        return runtime.getStringField(1418322988);
    }

    @Override
    public String getLastUpdated() {
        return runtime.getStringField(-1847602794);
    }

    @Override
    public String getPreview() {
        return runtime.getStringField(1033354650);
    }

    @Override
    public String getDisplayName() {
        return runtime.getStringField(-391211750);
    }

    @Override
    public String getStatusText() {
        return runtime.getStringField(757349712);
    }

    @Override
    public StatusType getStatusType() {
        // getEnumField receives StatusType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback
        // argument, so callers should check for that constant.
        return (StatusType) runtime.getEnumField(-42123664, StatusType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean isActive() {
        // ValueModelV.isActive reads this same field key.
        return runtime.getBooleanField(-1867169789);
    }

    @Override
    public ActionType getActionType() {
        // As with getStatusType, the enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the
        // fallback.
        return (ActionType) runtime.getEnumField(1130828233, ActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ItemListHolder20 getItemList() {
        // When getChildNode returns null this yields null, not an empty SuggestionListModel.
        ElementNode node = runtime.getChildNode(-1525319953);
        return node != null ? new SuggestionListModel(node) : null;
    }

    @Override
    public String getSubtitleText() {
        return runtime.getStringField(-1851991531);
    }

    @Override
    public String getLabel() {
        // ItemModelB.getLabel reads this same key.
        return runtime.getStringField(110371416);
    }

    @Override
    public ViewType getViewType() {
        // ViewType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the fallback passed to getEnumField.
        return (ViewType) runtime.getEnumField(110546223, ViewType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
