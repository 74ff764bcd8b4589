/*
 * Looks up a child by type name and key through getNamedNode and wraps it as
 * SuggestionsConnection; a null lookup result gives null.
 */
package app.messaging;

public final class SuggestionsStreamSuccess extends BaseModel2 implements PayloadView {

    @Override
    public AttachmentItemView getSuccess() {
        ElementNode success = node.getNamedNode("ScheduledSendSuggestionsStreamSuccess", 1924036745);
        if (success == null) {
            return null;
        }
        return new SuggestionsConnection(success);
    }

    public SuggestionsStreamSuccess(ElementNode parent) {
        super(parent);
    }
}
