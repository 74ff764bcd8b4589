/*
 * Listing node that exposes its member list, built as a MemberList4 through the cached nullable
 * tree lookup.
 */
package app.messaging;

public final class Listing extends GraphQlTree implements Listing2 {
    public Listing(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BundleApi getMemberList() {
        return (BundleApi) getCachedNullableTree(-1166317211, MemberList4.class, -1080831858);
    }
}
