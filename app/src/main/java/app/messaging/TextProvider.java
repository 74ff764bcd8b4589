package app.messaging;

/**
 * Nothing in this signature promises a non-null String, so callers should check.
 */
public interface TextProvider {
    default String getText() {
        return null;
    }
}
