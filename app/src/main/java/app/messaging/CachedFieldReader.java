/*
 * A GraphQL tree view read by cached field: its string fields by the hash of their names and its
 * id (the tree models, which extend GraphQlTree, hold both). Also the field reads shared by
 * several tree views.
 */
package app.messaging;

public interface CachedFieldReader {
    /** The string field under key, or null when the tree has none. */
    String getCachedNullableString(int key);

    String getId();

    /**
     * The boolean under key -1575811850, the key whose presence hasLabel checks on the same nodes
     * (MessagingUiHelpers.hasFlag reads it from the element form).
     */
    static boolean readVisibleFlag(GraphQlTree tree) {
        return tree.getBooleanValue(-1575811850);
    }

    /** The node's is_verified flag, read by the hash of its field name. */
    static boolean isVerified(GraphQlTree tree) {
        return tree.getBooleanValue("is_verified".hashCode());
    }
}
