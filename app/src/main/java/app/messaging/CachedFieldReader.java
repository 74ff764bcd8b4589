/*
 * Field reads shared by several GraphQL tree views.
 */
package app.messaging;

public final class CachedFieldReader {
    private CachedFieldReader() {
    }

    /**
     * The boolean under key -1575811850, the key whose presence hasLabel checks on the same nodes
     * (MessagingUiHelpers.hasFlag reads it from the element form).
     */
    public static boolean readVisibleFlag(GraphQlTree tree) {
        return tree.getBooleanValue(-1575811850);
    }

    /** The node's is_verified flag, read by the hash of its field name. */
    public static boolean isVerified(GraphQlTree tree) {
        return tree.getBooleanValue("is_verified".hashCode());
    }
}
