/*
 * View over a video source node. It exposes enabled and visible flags, a total and an id, plus two
 * optional children: a count node and a timer offset node.
 */
package app.messaging;

public final class VideoNode2 extends BaseModel2 implements VideoSource {

    @Override
    public boolean isEnabled() {
        // Both flags and the total have matching has-methods on the same keys. A boolean or int
        // result cannot show whether the field was set, so check presence first when absence
        // matters.
        return modelRuntime.getBooleanField(904391041);
    }

    @Override
    public boolean isVisible() {
        return modelRuntime.getBooleanField(-186632927);
    }

    @Override
    public int getTotal() {
        return modelRuntime.getIntField(-1120985297);
    }

    @Override
    public CountNode22Interface getCountNode() {
        // Both child lookups return null when the runtime has no node for the key, never an empty
        // wrapper.
        ElementNode h = modelRuntime.getNode(-867503855);
        if (h != null) return new CountNode22(h);
        return null;
    }

    @Override
    public OffsetNodeInterface getTimer() {
        ElementNode h = modelRuntime.getNode(-2043453801);
        if (h != null) return new OffsetNode(h);
        return null;
    }

    @Override
    public boolean hasEnabled() {
        return modelRuntime.hasFieldValue(904391041);
    }

    @Override
    public boolean hasVisible() {
        return modelRuntime.hasFieldValue(-186632927);
    }

    @Override
    public boolean hasTotal() {
        return modelRuntime.hasFieldValue(-1120985297);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdField(this);
    }

    public VideoNode2(ElementNode h) {
        super(h);
    }
}
