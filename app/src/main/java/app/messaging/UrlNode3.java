/*
 * Exposes a single URI string read by the keyless readUriString helper, used as ActionNode6's
 * target.
 */
package app.messaging;

public final class UrlNode3 extends GraphQlTree implements ReferenceProvider {
    public UrlNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return readUriString();
    }
}
