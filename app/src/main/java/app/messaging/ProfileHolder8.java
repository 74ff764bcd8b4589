/*
 * Exposes an action reinterpreted as a ProfileNode12. ProfileRef2 makes the identical call under
 * getProfile.
 */
package app.messaging;

public final class ProfileHolder8 extends GraphQLTreeNode implements ActionProvider {
    public ProfileHolder8(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public ProfileNodeType getAction() {
        return (ProfileNodeType) getCachedReinterpret(-1266601551, ProfileNode12.class, 1536511779);
    }
}
