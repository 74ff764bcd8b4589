/*
 * Feature node whose sponsor is built as a ContentHolder3 subtree and cast to the ProfileData
 * interface.
 */
package app.messaging;

public final class Feature3 extends GraphQlTree implements Feature4 {
    public Feature3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final ProfileData getSponsor() {
        return (ProfileData) getCachedNullableTree(2060203157, ContentHolder3.class, -1956277402);
    }
}
