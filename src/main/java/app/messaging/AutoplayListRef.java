/*
 * Reads an optional keyed child and wraps it as an AutoplayList. A missing child makes
 * getAutoplayListValue return null.
 */
package app.messaging;

public final class AutoplayListRef extends BaseModel2
    implements AutoplayListHolder {

    @Override
    public AutoplayItems getAutoplayListValue() {
        ElementNode element = tree.getChildNode(95065661);
        return element != null ? new AutoplayList(element) : null;
    }

    public AutoplayListRef(ElementNode element) {
        super(element);
    }
}
