/*
 * Wraps the child node read under a fixed key as a TextModel2, or returns null when the provider
 * has no such node.
 */
package app.messaging;

public final class TextWrapper extends BaseModel2 implements app.messaging.TextWrapperFields {
    @Override public app.messaging.TextModel2Fields getContent() {
        app.messaging.ElementNode node = resourceProvider.readNode(-1263938996);
        return node != null ? new app.messaging.TextModel2(node) : null;
    }

    public TextWrapper(app.messaging.ElementNode node) { super(node); }
}
