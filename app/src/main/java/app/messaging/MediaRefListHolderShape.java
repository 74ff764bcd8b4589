package app.messaging;

/**
 * A GraphQL node with: media ref list.
 */
public interface MediaRefListHolderShape extends GraphQlNodeMarker {
    MediaRefListShape getMediaRefList();
}
