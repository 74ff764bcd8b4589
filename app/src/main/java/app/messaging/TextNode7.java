/*
 * Wraps a tree node whose only exposed field is a title string from ModelRuntime.
 */
package app.messaging;

public final class TextNode7 extends BaseModel2 implements TitleProvider3 {
    @Override
    public String getTitle() {
        return ModelRuntime.getStringValue(1814466875);
    }

    public TextNode7(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
