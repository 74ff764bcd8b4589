/*
 * A node with no accessors; BannerNode4 builds it as the banner.
 */
package app.messaging;

public final class EmptyNode6 extends GraphQlTree implements EmptySource {
    public EmptyNode6(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
