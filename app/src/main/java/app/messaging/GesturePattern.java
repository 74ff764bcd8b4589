package app.messaging;

/**
 * A gesture that led to a navigation, as the navigation's analytics name it.
 */
public interface GesturePattern {
    String getName();
}
