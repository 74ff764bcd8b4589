/*
 * Exposes one URI string from readUriString; ConfigEntry2 returns it as its role set.
 */
package app.messaging;

public final class SourceNode2 extends GraphQlTree implements SourceProvider6 {
    public SourceNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return readUriString();
    }
}
