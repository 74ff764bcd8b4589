/*
 * Reads a suggestion-type string by key and takes its id from ContinuationHelper.getIdString, the
 * same helper that SuggestionTextNode and IdNode11 use.
 */
package app.messaging;

public final class SuggestionNode extends BaseModel2 implements SuggestionType2 {
    public SuggestionNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public String getSuggestionType() {
        return modelRuntime.getStringField(-1314431053);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdString(this);
    }
}
