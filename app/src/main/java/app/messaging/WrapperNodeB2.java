/*
 * Exposes a required WrapperNodeA child; unlike the nullable getters nearby, getCachedRequiredTree
 * takes no field key.
 */
package app.messaging;

public final class WrapperNodeB2 extends GraphQlTree implements ImageContainer {
    public WrapperNodeB2(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public ImageHolder3 getImageHolder() {
        return (ImageHolder3) getCachedRequiredTree(WrapperNodeA.class, -1238495476);
    }
}
