/*
 * Reads two strings by fixed keys; instances are the elements that BadgeListModel.getTags returns.
 */
package app.messaging;

public final class HandleNodeModel extends BaseModel2 implements HandleNode2 {
    public HandleNodeModel(ElementNode node) {
        super(node);
    }

    @Override
    public String getDisplayName() {
        return this.modelRuntime.getString(1886157650);
    }

    @Override
    public String getHandle() {
        return this.modelRuntime.getString(1522122312);
    }
}
