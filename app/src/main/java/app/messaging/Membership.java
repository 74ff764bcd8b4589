/*
 * Wraps one member; getMember builds a Member2 subtree under a key that Listing.getMemberList also
 * uses.
 */
package app.messaging;

public final class Membership extends GraphQlTree implements HolderApi {
    public Membership(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final ItemApi getMember() {
        return (ItemApi) getCachedNullableTree(-1166317211, Member2.class, 1300906625);
    }
}
