package app.messaging;

/**
 * A GraphQL entry read for its name (NamedEntry).
 */
public interface NamedEntryModel extends GraphQlNodeMarker {
    String getName();
}
