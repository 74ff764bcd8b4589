/*
 * Links a ComposedRecord, an optional series holder, three string keys, typed info and two flags,
 * all read through inherited helpers with no local fields.
 */
package app.messaging;

public final class SessionRecord2 extends GraphQLTreeNode implements SessionContract {
    public SessionRecord2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ComposedContract getNode() {
        // Uses the plain reinterpret helper, not the nullable concrete one that getSeries calls.
        return (ComposedContract) getCachedReinterpret(-150463546, ComposedRecord.class, -572947247);
    }

    @Override
    public SeriesContract getSeries() {
        return (SeriesContract) getCachedNullableConcreteReinterpret(-1296403423, 42196336, EnabledBundleHolder.class, 84938181);
    }

    @Override
    public String getKeyA() {
        // The three key getters read integer keys that differ by one from each other.
        return getCachedNullableString(-1807731308);
    }

    @Override
    public String getKeyB() {
        return getCachedNullableString(-1807731307);
    }

    @Override
    public String getKeyC() {
        return getCachedNullableString(-1807731306);
    }

    @Override
    public TypedInfo getSessionInfo() {
        // The only getter here that calls a static helper, passing this node in.
        return GraphQLTreeNode.readTypedInfo(this);
    }

    @Override
    public boolean isCollapsed() {
        return getBooleanValue(1342992051);
    }

    @Override
    public boolean isExpanded() {
        return getBooleanValue(352613808);
    }
}
