/*
 * Minimal view node exposing a single URI string taken from the inherited getUriField.
 */
package app.messaging;

public final class UriViewDTree extends GraphQlTree implements UriViewD {
    public UriViewDTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public String getUri() {
        return getUriField();
    }
}
