/*
 * Leaf node with one int field read by key, built as the target of SmartRepliesNode's messaging
 * pill.
 */
package app.messaging;

public final class CountNode26 extends TreeWithGraphQL implements PriorityFields {
    public CountNode26(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.PriorityFields
    public final int getCount() {
        return getIntValue(-31707944);
    }
}
