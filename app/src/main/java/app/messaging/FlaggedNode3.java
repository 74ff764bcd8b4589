/*
 * AudienceSet view with an enabled flag and, beneath it, the flagged ItemListNode12 list.
 */
package app.messaging;

public final class FlaggedNode3 extends GraphQlTree implements AudienceSet {
    public FlaggedNode3(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final boolean isEnabled() {
        // ChoiceNode and ActiveNode2 read their enabled flag with this same key.
        return getBooleanValue(2038328686);
    }
    @Override
    public final AudienceList getList() {
        return (AudienceList) getCachedNullableTree(-725298333, ItemListNode12.class, 1374814999);
    }
}
