/*
 * Wraps a tree node whose text is the value MessengerUtils.getDisplayName returns.
 */
package app.messaging;

public final class TextValueNode extends BaseModel2 implements TextProvider4 {
    @Override
    public String getText() {
        return MessengerUtils.getDisplayName(this);
    }

    public TextValueNode(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
