/*
 * Starts the content-list chain: ContinuationHelper.readChild gives the child, wrapped as a
 * NamedWrapper2, or null if absent.
 */
package app.messaging;

public final class NamedProxy extends BaseModel2 implements ContentListWrapper {

    @Override
    public ContentListRoot getContentListRoot() {
        ElementNode e = ContinuationHelper.readChild(this);
        return e == null ? null : new NamedWrapper2(e);
    }

    public NamedProxy(ElementNode node) {
        super(node);
    }
}
