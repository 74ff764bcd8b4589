/*
 * Wraps one EntryNode child, read through readTreeNodeOf with the class and a single key.
 */
package app.messaging;

public final class EntryHolder4 extends GraphQlTree implements EntryHolderLike {
    public EntryHolder4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public EntryLike getEntry() {
        return (EntryLike) readTreeNodeOf(EntryNode.class, 119449031);
    }
}
