/*
 * Returns the text of the wrapped tree as read by MessengerUtils.getDisplayName, for LinkItemNode.
 */
package app.messaging;

public final class TextNode23
extends BaseModel2
implements TextNodeInterface {
    @Override
    public String getTextValueNode() {
        return MessengerUtils.getDisplayName(this);
    }

    public TextNode23(ElementNode tree) {
        super(tree);
    }
}
