/*
 * Typed view over a GraphQL tree node that exposes two optional sub-trees. Each getter reads a
 * fixed field with a type-specific id chosen by mTypeTag, and any tag other than the two handled
 * ones returns null.
 */
package app.messaging;

public final class UserMediaTree extends GraphQLTreeNode implements GraphNode {
    public UserMediaTree(int type, int[] fields) {
        super(type, fields);
    }

    public AltMediaTree getAltMediaTree() {
        switch (this.mTypeTag) {
            case 413084872:
                return (AltMediaTree) getCachedNullableTree(1101442262, AltMediaTree.class, 125498667);
            case 571461609:
                return (AltMediaTree) getCachedNullableTree(1101442262, AltMediaTree.class, -1625071103);
            default:
                return null;
        }
    }

    public RecordVariant39 getMediaTree() {
        switch (this.mTypeTag) {
            case 413084872:
                return (RecordVariant39) getCachedNullableTree(-596940071, RecordVariant39.class, -1031820349);
            case 571461609:
                return (RecordVariant39) getCachedNullableTree(-596940071, RecordVariant39.class, -1669293442);
            default:
                return null;
        }
    }
}
