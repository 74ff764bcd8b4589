package app.messaging;

/**
 * A GraphQL node with both a name and a separate display name.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface NameHolder2 extends GraphQlNodeMarker {
    default String getName() { return getFirstName(); }
    default String getFirstName() { return null; }

    String getDisplayName();
    default String getLastName() { return null; }
}
