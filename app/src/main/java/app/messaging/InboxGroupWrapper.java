/*
 * The tree model that a profile's inbox-group child is read as (ProfileModel7.getProfileInfo).
 */
package app.messaging;

public final class InboxGroupWrapper extends GraphQLTreeNode implements InboxGroupShape {
    public InboxGroupWrapper(int i, int[] data) {
        super(i, data);
    }
}
