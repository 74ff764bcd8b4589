/*
 * An actor of a story card (TreeModelWithTypedChildren's typed child list): its id and its name,
 * read as any tree's.
 */
package app.messaging;

public final class RecordVariant25 extends GraphQlTree {
    public RecordVariant25(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
