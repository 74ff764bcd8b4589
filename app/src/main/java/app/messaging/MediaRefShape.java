package app.messaging;

/**
 * A GraphQL node with: media ref.
 */
public interface MediaRefShape extends GraphQlNodeMarker {
    Profile9 getMediaRef();
}
