/*
 * Exposes the retry list by reinterpreting a field as a NameListNode2 through
 * getCachedReinterpret, cast to NameList.
 */
package app.messaging;

public final class ReinterpretNode22 extends GraphQlTree implements RetryProvider {
    public ReinterpretNode22(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public NameList getRetry() {
        return (NameList) getCachedReinterpret(-1936171582, NameListNode2.class, -1637131577);
    }
}
