/*
 * Leaf node with one string field read by key, used as SmartRepliesNode's messaging label.
 */
package app.messaging;

public final class LabelNode29 extends TreeWithGraphQL implements SubtextFields {
    public LabelNode29(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.SubtextFields
    public final String getLabel() {
        return getCachedNullableString(-1413853096);
    }
}
