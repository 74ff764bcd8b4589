/*
 * Holds one keyed string and an optional icon child; getIcon leads through BannerHolderModel,
 * CountsHolderModel and CountListModel down to key-value badges.
 */
package app.messaging;

public final class ThemeNodeModel extends BaseModel2 implements ThemeNode4 {
    public ThemeNodeModel(ElementNode node) {
        super(node);
    }

    @Override
    public String getText() {
        return this.modelRuntime.getString(17149931);
    }

    @Override
    public BannerHolder2 getIcon() {
        ElementNode treeNode = this.modelRuntime.getTreeNode(-250585140);
        if (treeNode != null) {
            return new BannerHolderModel(treeNode);
        }
        return null;
    }
}
