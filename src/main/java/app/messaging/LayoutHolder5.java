/*
 * Implements AvatarSource3 by returning the Layout3 built by getCachedNullableTree under key
 * 3433103, cast to Layout.
 */
package app.messaging;

public final class LayoutHolder5 extends GraphQlTree implements AvatarSource3 {
    public LayoutHolder5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.AvatarSource3
    public Layout getAvatar() {
        return (Layout) super.getCachedNullableTree(3433103, Layout3.class, 1435559906);
    }
}
