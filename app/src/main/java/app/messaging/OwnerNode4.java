/*
 * Owner view that pairs a profile subtree, read as IconNode8 through getTreeValue without a cached
 * field key, with the owner's name string.
 */
package app.messaging;

public final class OwnerNode4 extends GraphQlTree implements HasOwner {
    public OwnerNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasOwner
    public HasIcon getProfile() {
        return (HasIcon) getTreeValue(IconNode8.class, -679314401);
    }

    @Override // app.messaging.HasOwner
    public String getName() {
        return getStringName();
    }
}
