/*
 * Exposes only an id, read through ContinuationHelper.readId on this model.
 */
package app.messaging;

public final class IdNode9 extends BaseModel2 implements Identifiable2 {
    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public IdNode9(ElementNode elementNode) {
        super(elementNode);
    }
}
