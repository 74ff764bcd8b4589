/*
 * Exposes the superclass URI through UriRecordBase; NamedIdRecord.getSource returns it.
 */
package app.messaging;

public final class UriRecord extends TreeWithGraphQL implements UriRecordBase {
    public UriRecord(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.UriRecordBase
    public final String getUri() {
        return super.getUri();
    }
}
