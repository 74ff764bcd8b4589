/*
 * Pairs two keyed strings with an optional PayloadListModel child; BadgeHolderModel.getBadge
 * returns this model.
 */
package app.messaging;

public final class KeyValueModel extends BaseModel2 implements KeyValueNode {
    public KeyValueModel(ElementNode node) {
        super(node);
    }

    @Override
    public String getKey() {
        return this.modelRuntime.getString(148363154);
    }

    @Override
    public String getValue() {
        return this.modelRuntime.getString(-689841890);
    }

    /**
     * Returns null when the payload child is missing, while getKey and getValue read plain strings
     * directly.
     */
    @Override
    public PayloadNode3 getPayload() {
        ElementNode treeNode = this.modelRuntime.getTreeNode(100526016);
        if (treeNode != null) {
            return new PayloadListModel(treeNode);
        }
        return null;
    }
}
