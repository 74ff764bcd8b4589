/*
 * Wraps a title node whose text is read by key from ModelRuntime on each call.
 */
package app.messaging;

public final class PageTitle extends BaseModel2 implements NamedModel3 {
    public PageTitle(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public String getText() {
        return ModelRuntime.getStringValue(434280568);
    }
}
