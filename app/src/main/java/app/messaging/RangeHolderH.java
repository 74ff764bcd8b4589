package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getMediaWrapper and others as
 * getRangeRefA (the same field), so each name hands on to the other.
 */
public interface RangeHolderH extends GraphQlNodeMarker {
    default RangeHolderG getMediaWrapper() {
        return getRangeRefA();
    }

    default RangeHolderG getRangeRefA() {
        return getMediaWrapper();
    }
}
