package app.messaging;

/**
 * A tree model node that carries an id.
 */
public interface IdView extends GraphQlNodeMarker {
    String getId();
}
