/*
 * A GraphQlTree whose getFieldNode looks up a nested FieldNode through the base class's
 * nullable-tree cache, choosing the nested type from this tree's own type tag.
 */
package app.messaging;

public final class NullableNodeTree extends GraphQlTree implements GraphNodeMarker {

    public NullableNodeTree(
            int typeTag,
            int[] arr) {
        super(typeTag, arr);
    }

    public FieldNode getFieldNode() {
        int typeTag = this.mTypeTag;
        // Nested tree type that belongs to this tree's type tag
        int id = 0;
        switch (typeTag) {
            case -862478847:
                id = -522988944;
                break;
            case 826760409:
                id = -1565716103;
                break;
        }

        // Any type tag other than the two listed leaves id at 0, so the method returns null
        // without reading the cache.
        if (id == 0) {
            return null;
        }

        int fieldId = 111972721;
        return (FieldNode) this.getCachedNullableTree(fieldId, FieldNode.class, id);
    }
}
