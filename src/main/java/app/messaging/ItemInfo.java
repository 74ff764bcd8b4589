/*
 * Read-only view over an ElementNode that pulls a label, an optional details child and two integer
 * indices from the inherited runtime by fixed field keys.
 */
package app.messaging;

public final class ItemInfo extends BaseModel2 implements ItemInfoModel {
    public ItemInfo(ElementNode root) {
        super(root);
    }

    @Override
    public String getLabel() {
        return runtime.readString(-2054087246);
    }

    @Override
    public CountHolderModel getDetails() {
        ElementNode child = runtime.readChild(-1503905936);
        // Absent details yield null, not an empty wrapper.
        return child != null ? new CountHolderNode3(child) : null;
    }

    @Override
    public int getStartIndex() {
        return runtime.readInt(-452488116);
    }

    @Override
    public int getEndIndex() {
        return runtime.readInt(1335550076);
    }
}
