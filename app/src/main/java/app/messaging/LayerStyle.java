package app.messaging;

/**
 * The style that a LayerGroup hands to each of its layers when it draws them.
 */
public interface LayerStyle {
}
