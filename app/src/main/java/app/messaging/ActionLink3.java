package app.messaging;

/**
 * A GraphQL node with: description, active, name, verified. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface ActionLink3 extends GraphQlNodeMarker {
    default String getDescription() {
        return null;
    }

    default boolean isActive() {
        return false;
    }

    default String getName() {
        return null;
    }

    default boolean isVerified() {
        return false;
    }
}
