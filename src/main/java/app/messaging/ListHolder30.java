/*
 * Returns the optional list-data child wrapped as ListNode6, or null when it is absent.
 * ListHolder30 is the child that ToggleNode5 requires.
 */
package app.messaging;

public final class ListHolder30 extends BaseModel2 implements ToggleDataModel {
    public ListHolder30(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ListPair3 getListData() {
        ElementNode nodeField = this.treeReader.getNodeField(-2134594768);
        if (nodeField != null) {
            return new ListNode6(nodeField);
        }
        return null;
    }
}
