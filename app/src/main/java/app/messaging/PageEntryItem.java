/*
 * One page entry of a PageEntryList: the model over one node of its collection.
 */
package app.messaging;

public final class PageEntryItem extends BaseModel2 {
    public PageEntryItem(ElementNode elementNode) {
        super(elementNode);
    }
}
