/*
 * Limit child of SettingsNode: an optional NameNode5 and a long timestamp read by getTimeValue,
 * the only long-valued getter here.
 */
package app.messaging;

public final class TimedNode extends GraphQLTreeNode implements TimedProvider2 {
    public TimedNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public NameSource3 getNameSource() {
        return (NameSource3) getCachedNullableTree(446812962, NameNode5.class, 675706729);
    }

    @Override
    public long getTimestamp() {
        return getTimeValue(-1526966919);
    }
}
