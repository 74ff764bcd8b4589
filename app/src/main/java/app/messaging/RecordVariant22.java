/*
 * A GraphQL tree model: an action link of a story attachment (the one that carries the integrity
 * context, as StoryCardModel builds it), read through TreeModelWithItemList's item list.
 */
package app.messaging;

public final class RecordVariant22 extends GraphQlTree {
    public RecordVariant22(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
