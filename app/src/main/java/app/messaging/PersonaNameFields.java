package app.messaging;

/**
 * A persona's display name.
 */
public interface PersonaNameFields extends GraphQlNodeMarker {
    String getDisplayName();
}
