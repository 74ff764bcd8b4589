/*
 * Exposes a single URI string read by the keyless readUriString helper.
 */
package app.messaging;

public final class UriNode16 extends GraphQlTree implements UriLike {
    public UriNode16(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return readUriString();
    }
}
