package app.messaging;

/**
 * A node that holds its focus value.
 */
public interface FocusHolderB extends GraphQlNodeMarker {
    FocusValue getFocus();
}
