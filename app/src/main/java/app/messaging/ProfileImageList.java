/*
 * Reaches a ProfileImage3 through getNestedTree and exposes it as UriHolderF, one step above
 * AvatarHolder3.
 */
package app.messaging;

public final class ProfileImageList extends GraphQlTree implements UriHolderG {
    public ProfileImageList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public UriHolderF getUriRefE() {
        return (UriHolderF) getNestedTree(ProfileImage3.class, -1550527863);
    }
}
