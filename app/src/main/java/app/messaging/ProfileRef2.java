/*
 * Exposes a profile reinterpreted as a ProfileNode12, using the same arguments ProfileHolder8
 * passes for getAction.
 */
package app.messaging;

public final class ProfileRef2 extends GraphQLTreeNode implements ProfileRefType {
    public ProfileRef2(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public ProfileNodeType getProfile() {
        return (ProfileNodeType) getCachedReinterpret(-1266601551, ProfileNode12.class, 1536511779);
    }
}
