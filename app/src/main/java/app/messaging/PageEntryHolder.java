/*
 * Wraps an optional keyed child node as PageEntry, and returns null when that child is absent.
 */
package app.messaging;

final public class PageEntryHolder extends BaseModel2 implements PageEntrySource {
    @Override
    public Labels getPageEntry() {
        ElementNode node = ModelRuntime.getTreeValue(112202875);
        if (node != null) {
            return new PageEntry(node);
        }
        return null;
    }

    public PageEntryHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
