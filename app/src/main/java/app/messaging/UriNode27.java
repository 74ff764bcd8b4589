/*
 * Single-getter wrapper whose URI string comes from FieldReaders.getUriString on this node.
 */
package app.messaging;

public final class UriNode27 extends BaseModel2 implements UriSource6 {
    @Override // app.messaging.UriSource6
    public String getUri() {
        return FieldReaders.readUri(this);
    }

    public UriNode27(ElementNode rawData) {
        super(rawData);
    }
}
