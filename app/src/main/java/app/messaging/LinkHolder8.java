/*
 * Pairs an id from ContinuationHelper with a link child read from ModelRuntime and wrapped as
 * LinkNode8, or null when that child is absent.
 */
package app.messaging;

public final class LinkHolder8 extends BaseModel2 implements LinkSource2 {
    @Override
    public UriHolder18 getLink() {
        ElementNode node = ModelRuntime.getTreeValue(1330532588);
        if (node == null) {
            return null;
        }
        return new LinkNode8(node);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    public LinkHolder8(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
