/*
 * Wraps the child returned by getNonNullChild directly as a TextNodeHolder. Unlike sibling
 * getters, which may return null, there is no null check here.
 */
package app.messaging;

public final class TextListHolder2 extends BaseModel2 implements TextHolderU {
    @Override
    public TextHolderT getTextRefF() {
        ElementNode node = MessagingHelpers2.getNonNullChild(this.ModelRuntime, 971609129);
        return new TextNodeHolder3(node);
    }

    public TextListHolder2(ElementNode model) {
        super(model);
    }
}
