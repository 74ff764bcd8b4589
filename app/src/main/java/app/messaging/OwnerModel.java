/*
 * Reads only an id from the wrapped node, through ContinuationHelper.readId.
 */
package app.messaging;

public final class OwnerModel extends BaseModel2 implements app.messaging.OwnerModelFields {
    @Override public String getId() { return app.messaging.ContinuationHelper.readId(this); }

    public OwnerModel(app.messaging.ElementNode node) { super(node); }
}
