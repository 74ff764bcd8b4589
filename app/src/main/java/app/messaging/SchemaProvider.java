package app.messaging;

/**
 * A node with its schema.
 */
public interface SchemaProvider extends GraphQlNodeMarker {
    TrackerTarget getSchema();
}
