/*
 * Reaches the reel list counts by reinterpreting one child as CountContainerNode3 and casting it
 * to CountContainer.
 */
package app.messaging;

public final class ReelListNode extends GraphQlTree implements ReelList {
    public ReelListNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public CountContainer3 getReelList() {
        return (CountContainer3) getCachedReinterpret(340584704, CountContainerNode3.class, -489346352);
    }
}
