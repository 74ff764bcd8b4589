/*
 * Reads three independent boolean fields, one for each permission getter, straight from the
 * wrapped tree. Nothing is combined or cached, so every call reads the tree again.
 */
package app.messaging;

public final class Permissions extends BaseModel2 implements PermissionsApi {
    public Permissions(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final boolean canEdit() {
        return this.tree.getBooleanField(-1216480105);
    }

    @Override
    public final boolean canShare() {
        return this.tree.getBooleanField(1869081615);
    }

    @Override
    public final boolean canDelete() {
        return this.tree.getBooleanField(2087901169);
    }
}
