/*
 * Node-backed item view. The marker is an optional child wrapped in Marker89 and the label is a
 * string field. The caption comes from MessengerUtils.getLastName, and the id comes from
 * ContinuationHelper.
 */
package app.messaging;

public final class Item7 extends BaseModel2 implements ItemApi {
    @Override
    public MarkerApi getMarker() {
        ElementNode markerNode = ModelRuntime.getNodeField(1028554796);
        if (markerNode != null) {
            return new Marker89(markerNode);
        }
        return null;
    }

    @Override
    public String getLabel() {
        return ModelRuntime.getStringField(-1690722221);
    }

    @Override
    public String getCaption() {
        return MessengerUtils.getLastName(this);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readIdString(this);
    }

    public Item7(ElementNode node) {
        super(node);
    }
}
