/*
 * Implements AvatarContainer; getAvatar asks the inherited getLinkTree for a LinkTarget under key
 * 1760010079 and returns it as an AvatarHolder.
 */
package app.messaging;

public final class LinkHolder10 extends GraphQlTree implements AvatarContainer {
    public LinkHolder10(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.AvatarContainer
    public AvatarHolder getAvatar() {
        return (AvatarHolder) super.getLinkTree(LinkTarget.class, 1760010079);
    }
}
