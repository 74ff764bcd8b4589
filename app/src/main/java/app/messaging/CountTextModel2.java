package app.messaging;

/**
 * A single count text; CountText implements it.
 */
public interface CountTextModel2 {
    String getText();
}
