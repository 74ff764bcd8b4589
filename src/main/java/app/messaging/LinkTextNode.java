/*
 * Returns the text read by MessengerUtils.getDisplayName for LinkItemNodeAlt's text child.
 */
package app.messaging;

public final class LinkTextNode
extends BaseModel2
implements LinkTextInterface {
    @Override
    public String getTextValueNodeAlt() {
        return MessengerUtils.getDisplayName(this);
    }

    public LinkTextNode(ElementNode tree) {
        super(tree);
    }
}
