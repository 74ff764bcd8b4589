/*
 * Holder of one child node: an ItemLike read as getAvatars or getProfile (the same field), or a
 * ListHolder read as getItem; the getters that a model has no field for answer null.
 */
package app.messaging;

public interface HolderLike extends GraphQlNodeMarker {
    default ListHolder getItem() {
        return null;
    }

    default ItemLike getAvatars() {
        return null;
    }

    default ItemLike getProfile() {
        return null;
    }
    default TextHolderB getHolder() { return null; }
}
