/*
 * Same shape as LinkUriTree: it returns the node's URI string through getUriField and nothing
 * more.
 */
package app.messaging;

public final class AltLinkUriTree extends GraphQlTree implements AltLinkUri4 {
    public AltLinkUriTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public String getUri() {
        return getUriField();
    }
}
