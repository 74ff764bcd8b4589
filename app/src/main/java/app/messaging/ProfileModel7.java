/*
 * Profile node whose single child is looked up with InboxGroupWrapper.class and cast to
 * InboxGroupShape.
 */
package app.messaging;

public final class ProfileModel7 extends GraphQLTreeNode implements ProfileShape {
    public ProfileModel7(int i, int[] arr) { super(i, arr); }

    @Override
    public InboxGroupShape getProfileInfo() {
        return (InboxGroupShape) getCachedNullableTree(92645877, InboxGroupWrapper.class, -1924387671);
    }
}
