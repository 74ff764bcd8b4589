/*
 * Same call and numbers as TypeNodeWrapper, reinterpreting the child as ViewerSettingsNode, but
 * exposed through TypeNodeHolderB.
 */
package app.messaging;

public final class TypeNodeWrapperB extends TreeWithGraphQL implements TypeNodeHolderB {
    public TypeNodeWrapperB(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.TypeNodeHolderB
    public final ViewerSettingsFields getTypeNode() {
        return (ViewerSettingsFields) getCachedReinterpret(-1330199544, ViewerSettingsNode.class, -2079575026);
    }
}
