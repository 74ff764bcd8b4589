/*
 * Exposes a ProfileNode11 child through getCachedReinterpret; ContainerNodeC reaches this node as
 * its optional profile.
 */
package app.messaging;

public final class ContainerNodeB extends GraphQlTree implements GarvoriaScreen {
    public ContainerNodeB(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public ProfileLike getProfile() {
        return (ProfileLike) getCachedReinterpret(-1390327732, ProfileNode11.class, -87543132);
    }
}
