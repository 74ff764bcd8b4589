/*
 * Takes its text from MessengerUtils.getDisplayName and its id from
 * ContinuationHelper.getIdString, passing this model to both.
 */
package app.messaging;

public final class SuggestionTextNode extends BaseModel2 implements SuggestionTextType {
    public SuggestionTextNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public String getSuggestionText() {
        return MessengerUtils.getDisplayName(this);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdString(this);
    }
}
