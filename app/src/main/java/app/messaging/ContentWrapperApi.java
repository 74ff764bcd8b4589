package app.messaging;

/**
 * A node that holds its content.
 */
public interface ContentWrapperApi extends GraphQlNodeMarker {
    ListHolder52 getContent();
}
