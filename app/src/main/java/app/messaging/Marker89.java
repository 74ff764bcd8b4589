/*
 * Minimal node view whose only accessor reads the id through ContinuationHelper.
 */
package app.messaging;

public final class Marker89 extends BaseModel2 implements MarkerApi {
    @Override
    public String getId() {
        return ContinuationHelper.readIdString(this);
    }

    public Marker89(ElementNode node) {
        super(node);
    }
}
