package app.messaging;

/**
 * Accepts one String and returns nothing, so it fits a lambda.
 */
public interface StringSink {
    void add(String text);
}
