/*
 * Reinterprets its child as ViewerSettingsNode. TypeNodeWrapperB makes the identical call and
 * differs only in the interface it implements.
 */
package app.messaging;

public final class TypeNodeWrapper extends TreeWithGraphQL implements TypeNodeHolder {
    public TypeNodeWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.TypeNodeHolder
    public final ViewerSettingsFields getTypeNode() {
        return (ViewerSettingsFields) getCachedReinterpret(-1330199544, ViewerSettingsNode.class, -2079575026);
    }
}
