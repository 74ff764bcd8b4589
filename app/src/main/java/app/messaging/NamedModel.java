/*
 * Reads a slug by a fixed key and a name through ContinuationHelper.readName, both fresh on each
 * call.
 */
package app.messaging;

public final class NamedModel extends BaseModel2 implements app.messaging.NamedModelFields {
    @Override public String getSlug() { return resourceProvider.readString(-174080651); }
    @Override public String getName() { return app.messaging.ContinuationHelper.readName(this); }

    public NamedModel(app.messaging.ElementNode node) { super(node); }
}
