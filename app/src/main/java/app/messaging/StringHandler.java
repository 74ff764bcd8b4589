package app.messaging;

/**
 * Handles one String and returns nothing, so it fits a lambda.
 */
public interface StringHandler {
    void handle(String name);
}
