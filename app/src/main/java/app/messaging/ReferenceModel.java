/*
 * Reads a kind string under a fixed key, and an id through ContinuationHelper.readId.
 */
package app.messaging;

public final class ReferenceModel extends BaseModel2 implements app.messaging.ReferenceModelFields {
    @Override public String getKind() { return resourceProvider.readString(1565793390); }
    @Override public String getId() { return app.messaging.ContinuationHelper.readId(this); }

    public ReferenceModel(app.messaging.ElementNode node) { super(node); }
}
