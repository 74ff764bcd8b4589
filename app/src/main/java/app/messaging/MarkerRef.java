/*
 * Minimal view over a node whose single accessor returns its URI through the shared helper.
 */
package app.messaging;

public final class MarkerRef extends BaseModel2 implements ItemNodeType2 {

    @Override
    public String getUri() {
        return ContinuationHelper.getUriField(this);
    }

    public MarkerRef(ElementNode h) {
        super(h);
    }
}
