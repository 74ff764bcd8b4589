/*
 * Holds one nullable Avatar2 reference, returned as UriView; ProfileImage3 reaches the avatar URI
 * through it.
 */
package app.messaging;

public final class AvatarHolder3 extends GraphQlTree implements UriHolderE {
    public AvatarHolder3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public UriView getUriRefC() {
        return (UriView) getCachedNullableTree(-935700189, Avatar2.class, -160144866);
    }
}
