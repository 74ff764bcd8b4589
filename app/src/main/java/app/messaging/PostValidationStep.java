package app.messaging;

/**
 * A step run after validation, handed to a ValueExtractor2.
 */
public class PostValidationStep {
}
