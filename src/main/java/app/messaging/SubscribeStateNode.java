/*
 * Wraps an element node and exposes two child subtrees and an enum status. Each child getter
 * returns null when the reader has no tree for its id; otherwise it builds a new wrapper on every
 * call.
 */
package app.messaging;

public final class SubscribeStateNode
extends BaseModel2
implements LocationNodeModel {
    @Override
    public CoordsNodeModel getCoordsNode() {
        ElementNode elementNode = this.reader.getTree(791862681);
        if (elementNode != null) {
            return new SubscribeStatusInfo(elementNode);
        }
        return null;
    }

    @Override
    public Root getLocationInfo() {
        ElementNode elementNode = this.reader.getTree(-1399907075);
        if (elementNode != null) {
            return new ComponentsBundle(elementNode);
        }
        return null;
    }

    @Override
    public LocationType getLocationType() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed to the reader as the default value.
        return (LocationType) this.reader.getEnumValue(-912123998, LocationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public SubscribeStateNode(ElementNode element) {
        super(element);
    }
}
