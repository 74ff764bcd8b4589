/*
 * Exposes a name and an optional node found through BaseModel2.getPrimaryTree, wrapped as a Url2,
 * whose own URI comes from ContinuationHelper.getUri.
 */
package app.messaging;

public final class Path2 extends BaseModel2 implements AuthorInfo2 {
    public Path2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final Link10 getUrl() {
        ElementNode propTree = BaseModel2.getPrimaryTree(this);
        if (propTree != null) {
            return new Url2(propTree);
        }
        return null;
    }

    @Override
    public final String getName() {
        return ContinuationHelper.getName(this);
    }
}
