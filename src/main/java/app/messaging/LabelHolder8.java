/*
 * Gives access to an optional nested label list: the child node under one key is wrapped as a
 * LabelList, and the method returns null when that node is absent.
 */
package app.messaging;

public final class LabelHolder8 extends BaseModel2 implements PreviewSource {

    @Override
    public final LabelListModel getPreview() {
        ElementNode node = this.modelRuntime.getNodeField(2081612743);

        if (node != null) {
            return new LabelList(node);
        }
        return null;
    }

    public LabelHolder8(ElementNode element) {
        super(element);
    }
}
