/*
 * GroupActions view of an ElementNode with two independent accessors: getMediaList wraps one child
 * in MediaList6, getMediaRefC wraps another in MediaRefC.
 */
package app.messaging;

public final class MediaContainer6 extends NodeModel implements GroupActions {
    @Override
    public ListHolder15 getMediaList() {
        ElementNode childNode = this.node.getChildNode(-1359371054);
        // Each accessor returns null on its own when its child is absent.
        if (childNode != null) {
            return new MediaList6(childNode);
        }
        return null;
    }

    @Override
    public ActionHolderGamma getMediaRefC() {
        ElementNode childNode = this.node.getChildNode(-1691203323);
        if (childNode != null) {
            return new MediaRefC(childNode);
        }
        return null;
    }

    public MediaContainer6(ElementNode elementNode) {
        super(elementNode);
    }
}
