/*
 * Implements OwnerSource by returning the Options3 that getNodeTree builds under key -950586429,
 * cast to ItemFlags.
 */
package app.messaging;

public final class OptionsHolder2 extends GraphQlTree implements OwnerSource {
    public OptionsHolder2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.OwnerSource
    public ItemFlags getOwner() {
        return (ItemFlags) super.getNodeTree(Options3.class, -950586429);
    }
}
