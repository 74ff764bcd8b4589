/*
 * Wraps one optional child tree as a SummaryInfoModel, giving null from getContent when the tree
 * lacks it.
 */
package app.messaging;

public final class ContentWrapperModel extends BaseModel2 implements ContentWrapper6 {

    @Override
    public SummaryInfo getContent() {
        ElementNode node = tree.getTreeField(1833567860);
        SummaryInfo result = null;
        if (node != null) {
            result = new SummaryInfoModel(node);
        }
        return result;
    }

    public ContentWrapperModel(ElementNode node) {
        super(node);
    }
}
