/*
 * Wraps the required toggle-data child as a ListHolder30 without a null check. That wrapper is the
 * entry point to the list data in ListNode6.
 */
package app.messaging;

public final class ToggleNode5 extends BaseModel2 implements ToggleModel2 {
    public ToggleNode5(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ToggleDataModel getToggleData() {
        ElementNode elementNode = MessagingHelpers2.getNonNullChild(this.treeReader,
                570160611);
        return new ListHolder30(elementNode);
    }
}
