/*
 * ActionContainer2 view of an ElementNode; getActionHolder wraps one child node in MediaRef6 and
 * returns null when no child exists under that id.
 */
package app.messaging;

public final class MediaHolder20 extends NodeModel implements ActionContainer2 {
    @Override
    public ActionHolder8 getActionHolder() {
        ElementNode childNode = this.node.getChildNode(182660932);
        if (childNode != null) {
            return new MediaRef6(childNode);
        }
        return null;
    }

    public MediaHolder20(ElementNode elementNode) {
        super(elementNode);
    }
}
