/*
 * getBanner wraps the keyed child as a CountsHolderModel, returning null when it is missing;
 * ThemeNodeModel.getIcon returns this class.
 */
package app.messaging;

public final class BannerHolderModel extends BaseModel2 implements BannerHolder2 {
    public BannerHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public CountsHolder2 getBanner() {
        ElementNode treeNode = this.modelRuntime.getTreeNode(947936814);
        if (treeNode != null) {
            return new CountsHolderModel(treeNode);
        }
        return null;
    }
}
