/*
 * Returns the block list exactly as the provider's readList gives it for one fixed key, with no
 * per-item wrapping.
 */
package app.messaging;

public final class TagListModel2 extends BaseModel2 implements app.messaging.TagListModel2Fields {
    @Override public com.google.common.collect.ImmutableList getBlocks() {
        return resourceProvider.readList(-714827870);
    }

    public TagListModel2(app.messaging.ElementNode node) { super(node); }
}
