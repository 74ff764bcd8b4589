/*
 * Middle step of the profile image chain: reads a nullable AvatarHolder3 field, which in turn
 * leads to Avatar2's URI.
 */
package app.messaging;

public final class ProfileImage3 extends GraphQlTree implements UriHolderF {
    public ProfileImage3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public UriHolderE getUriRefD() {
        return (UriHolderE) getCachedNullableTree(-664008627, AvatarHolder3.class, -638863880);
    }
}
