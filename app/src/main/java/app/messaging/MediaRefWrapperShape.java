package app.messaging;

/**
 * A GraphQL node with: media sub ref holder.
 */
public interface MediaRefWrapperShape extends GraphQlNodeMarker {
    MediaRefSubShape getMediaSubRefHolder();
}
