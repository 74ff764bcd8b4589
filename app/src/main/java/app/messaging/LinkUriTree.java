/*
 * Minimal view node whose only value is the URI string from the inherited getUriField.
 */
package app.messaging;

public final class LinkUriTree extends GraphQlTree implements LinkUri42 {
    public LinkUriTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public String getUri() {
        return getUriField();
    }
}
