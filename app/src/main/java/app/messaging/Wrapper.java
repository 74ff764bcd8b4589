/*
 * Wraps a GraphQlTree node as Wrapper3, reading its content as ContentRoot through
 * getCachedReinterpret.
 */
package app.messaging;

public final class Wrapper extends GraphQlTree implements Wrapper3 {

    public Wrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ContentRoot2 getContent() {
        return (ContentRoot2) getCachedReinterpret(545485840, ContentRoot.class, -1470731568);
    }
}
