/*
 * VoidLike view whose only method does a single string field read when refreshed and returns
 * nothing.
 */
package app.messaging;

public final class Tombstone extends BaseModel implements VoidLike {
    @Override
    public void onRefresh() {
        // Reads the field; the value itself is not used
        this.modelRuntime.getStringField(116076);
    }

    public Tombstone(ElementNode node) {
        super(node);
    }
}
