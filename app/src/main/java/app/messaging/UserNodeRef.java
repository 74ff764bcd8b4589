/*
 * Wraps one picker entry whose user is reinterpreted as UserNode4, the same call UserRefNode2
 * makes.
 */
package app.messaging;

public final class UserNodeRef extends GraphQLTreeNode implements PickerEntry {
    public UserNodeRef(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public UserInfo getUser() {
        return (UserInfo) getCachedReinterpret(942962639, UserNode4.class, 2076615277);
    }
}
