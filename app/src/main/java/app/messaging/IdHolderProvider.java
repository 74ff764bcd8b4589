package app.messaging;

/**
 * A GraphQL node that gives its id (a participant, a tag).
 */
public interface IdHolderProvider extends GraphQlNodeMarker {
    String getId();
}
