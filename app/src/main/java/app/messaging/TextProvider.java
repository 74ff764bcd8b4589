package app.messaging;

/**
 * Nothing in this signature promises a non-null text, so callers should check.
 */
public interface TextProvider {
    CharSequence getText();
}
