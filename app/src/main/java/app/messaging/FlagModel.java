/*
 * Reads two flags from one tree node, and both use the same field key.
 */
package app.messaging;

public final class FlagModel extends GraphQLTreeNode implements VerificationNode {
    public FlagModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isVerified() {
        return getBooleanValue(-1934502994);
    }

    @Override
    public boolean isBlocked() {
        // Only the presence of the field is checked here, not its value, so a field stored as
        // false still counts.
        return hasFieldValue(-1934502994);
    }
}
