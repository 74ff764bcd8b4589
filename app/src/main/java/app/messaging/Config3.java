/*
 * Exposes one optional node as Permissions, found through ContinuationHelper.getNestedTree;
 * Setting.getConfig leads to this class.
 */
package app.messaging;

public final class Config3 extends BaseModel2 implements ConfigApi {
    public Config3(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final PermissionsApi getPermissions() {
        ElementNode propTree = ContinuationHelper.getNestedTree(this);
        if (propTree != null) {
            return new Permissions(propTree);
        }
        return null;
    }
}
