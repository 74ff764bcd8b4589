/*
 * Unwraps the primary child tree into an ActiveNowSuggestionModel, or returns null when
 * getPrimaryTree finds none.
 */
package app.messaging;

public final class ActiveNowWrapperModel extends BaseModel2 implements ActiveNowWrapper {

    @Override
    public ActiveNowSuggestion getActiveNow() {
        ElementNode node = getPrimaryTree(this);
        ActiveNowSuggestion result = null;
        if (node != null) {
            result = new ActiveNowSuggestionModel(node);
        }
        return result;
    }

    public ActiveNowWrapperModel(ElementNode node) {
        super(node);
    }
}
