package app.messaging;

/**
 * A node's focused flag, and whether it is set.
 */
public interface FocusValue extends GraphQlNodeMarker {
    boolean isFocused();

    boolean hasFocusedValue();
}
