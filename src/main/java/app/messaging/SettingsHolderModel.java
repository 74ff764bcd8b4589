/*
 * getSettings wraps the keyed child as a ThemeHolderModel or returns null, linking
 * CaptionHolderModel down to ThemeNodeModel.
 */
package app.messaging;

public final class SettingsHolderModel extends BaseModel2 implements SettingsHolder9 {
    public SettingsHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public ThemeHolder3 getSettings() {
        ElementNode treeNode = this.modelRuntime.getTreeNode(-664008627);
        if (treeNode != null) {
            return new ThemeHolderModel(treeNode);
        }
        return null;
    }
}
