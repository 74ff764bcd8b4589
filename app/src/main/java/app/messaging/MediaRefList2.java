package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getBodyHolder and others as
 * getMediaRef (the same field), so each name hands on to the other.
 */
public interface MediaRefList2 extends GraphQlNodeMarker {
    default MediaRef7 getBodyHolder() {
        return getMediaRef();
    }

    default MediaRef7 getMediaRef() {
        return getBodyHolder();
    }
}
