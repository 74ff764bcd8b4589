/*
 * Reinterprets its user field as UserNode4, passing the same arguments UserNodeRef passes.
 */
package app.messaging;

public final class UserRefNode2 extends GraphQLTreeNode implements UserRefBase {
    public UserRefNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public UserInfo getUser() {
        return (UserInfo) getCachedReinterpret(942962639, UserNode4.class, 2076615277);
    }
}
