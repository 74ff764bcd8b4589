/*
 * Optional holder of a CoordinateRange. The child under its key is wrapped when present, and null
 * is returned when it is missing.
 */
package app.messaging;

public final class CoordinateRangeWrapper extends BaseModel implements CoordinateRangeWrapperModel {
    @Override // app.messaging.CoordinateRangeWrapperModel
    public CoordinateRangeModel getRange() {
        ElementNode child = node.getNode(1037084134);
        if (child != null) {
            return new CoordinateRange(child);
        }
        return null;
    }

    public CoordinateRangeWrapper(ElementNode streamNode) {
        super(streamNode);
    }
}
