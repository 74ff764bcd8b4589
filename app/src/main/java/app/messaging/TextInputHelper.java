/*
 * A helper of a text input, as the text input helper wrappers keep it. Callers only hand it on.
 */
package app.messaging;

public interface TextInputHelper {
}
