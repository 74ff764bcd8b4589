/*
 * Entry point of the profile chain: an optional ContainerNodeB child, whose getProfile then yields
 * the ProfileNode11.
 */
package app.messaging;

public final class ContainerNodeC extends GraphQlTree implements GarvoriaRoot {
    public ContainerNodeC(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public GarvoriaScreen getScreen() {
        return (GarvoriaScreen) getCachedNullableTree(-993080230, ContainerNodeB.class, 529437944);
    }
}
