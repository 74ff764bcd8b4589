/*
 * Minimal view node exposing a single URI string taken from the inherited getUriField.
 */
package app.messaging;

public final class UriView2Tree extends GraphQlTree implements UriView2 {
    public UriView2Tree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public String getUri() {
        return getUriField();
    }
}
