/*
 * Resolves the optional child under one key into an OwnerList of links, or returns null when the
 * key holds no node.
 */
package app.messaging;

public final class OwnerHolder extends BaseModel2 implements RepoNode {

    @Override
    public final RepoItems getLinkList() {
        ElementNode node = this.modelRuntime.getNodeField(934004839);

        if (node != null) {
            return new OwnerList(node);
        }
        return null;
    }

    public OwnerHolder(ElementNode element) {
        super(element);
    }
}
