/*
 * Gets text from a TextSource, and reports emptiness with no arguments.
 */
package app.messaging;

public interface TextPredicate {
    String getText(TextSource textSource);

    boolean isEmpty();
}
