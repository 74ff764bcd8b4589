/*
 * Describes a named entry for NamedIdBase: a UriRecord source read with getNonNullTree, a boolean
 * under a fixed key, and the superclass id and name. ItemCollection2.getItems lists these records,
 * and UriNamedRef has the same layout and uses the same boolean key.
 */
package app.messaging;

public final class NamedIdRecord extends TreeWithGraphQL implements NamedIdBase {
    public NamedIdRecord(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.NamedIdBase
    public final UriRecordBase getSource() {
        return (UriRecordBase) super.getNonNullTree(UriRecord.class, 1976144204);
    }

    @Override // app.messaging.NamedIdBase
    public final boolean isActive() {
        return super.getBooleanValue(977156827);
    }

    @Override // app.messaging.NamedIdBase
    public final String getId() {
        return super.getId();
    }

    @Override // app.messaging.NamedIdBase
    public final String getName() {
        return super.getName();
    }
}
