/*
 * A single-string node whose getUri delegates to readUri; it is ReelNode's thumbnail.
 */
package app.messaging;

public final class UriNode36 extends GraphQlTree implements UriSourceA {
    public UriNode36(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getUri() {
        return super.readUri();
    }
}
