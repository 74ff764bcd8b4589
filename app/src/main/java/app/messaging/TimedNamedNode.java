/*
 * Read-only SourceBase2 view over a GraphQlTree node, where each getter fetches one field by an
 * int key: a time, a name, a description and a nested media collection.
 */
package app.messaging;

public final class TimedNamedNode extends GraphQlTree implements SourceBase2 {
    public TimedNamedNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final long getTimeValue2() {
        // hasTime checks this same key, so a change to one key must be made in both methods.
        return getTimeValue(250394228);
    }
    @Override
    public final boolean hasTime() {
        return hasFieldValue(250394228);
    }
    @Override
    public final String getName() {
        return getNameValue();
    }
    @Override
    public final String getDescription() {
        return getCachedNullableString(749514962);
    }
    @Override
    public final ItemCollectionBase2 getMedia() {
        // The result is cast to ItemCollectionBase2, so ItemCollectionAlt objects must implement
        // that interface or the cast throws ClassCastException.
        return (ItemCollectionBase2) getCachedNullableTree(1155616774, ItemCollectionAlt.class, -1927970430);
    }
}
