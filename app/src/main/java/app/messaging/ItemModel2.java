/*
 * Reads a description string by a fixed key, plus an id and a name that ContinuationHelper reads
 * from the same node.
 */
package app.messaging;

public final class ItemModel2 extends BaseModel2 implements app.messaging.ItemModel2Fields {
    @Override public String getDescriptionText() { return resourceProvider.readString(434195637); }
    @Override public String getId() { return app.messaging.ContinuationHelper.readId(this); }
    @Override public String getName() { return app.messaging.ContinuationHelper.readName(this); }

    public ItemModel2(app.messaging.ElementNode node) { super(node); }
}
