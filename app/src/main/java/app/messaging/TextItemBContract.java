package app.messaging;

/**
 * One text value of a range item (TextItemB).
 */
public interface TextItemBContract {
    String getText();
}
