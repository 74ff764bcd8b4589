/*
 * A GraphQL tree model: the thread info list that a thread key holder gives, and the attached story
 * that a story card's overlay sets.
 */
package app.messaging;

public final class RecordVariant24 extends GraphQlTree {
    public RecordVariant24(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
