package app.messaging;

/**
 * A GraphQL node with one primitive toggle, so it can never be null.
 */
public interface ToggleHolder14 extends GraphQlNodeMarker {
    boolean isToggled();
}
