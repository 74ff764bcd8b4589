/*
 * Something that gives a text: the models and holders that callers read the text from.
 */
package app.messaging;

public interface TextSource {
    default String getText() {
        return null;
    }
}
