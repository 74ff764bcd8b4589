/*
 * Exposes coordinates by reinterpreting one child as ProfileRoot2 and casting the result to
 * ProfileRootLike.
 */
package app.messaging;

public final class LocationNode5 extends GraphQlTree implements RootView {
    public LocationNode5(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ProfileRootLike getCoordinates() {
        return (ProfileRootLike) getCachedReinterpret(1127315489, ProfileRoot2.class, -472136628);
    }
}
