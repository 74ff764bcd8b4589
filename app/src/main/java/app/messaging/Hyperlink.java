/*
 * Exposes a hyperlink URI through readUri; Tile2 reaches this node under field key 2074606664.
 */
package app.messaging;

public final class Hyperlink extends GraphQLTreeNode implements HyperlinkModel {
    public Hyperlink(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getUri() {
        return readUri();
    }
}
