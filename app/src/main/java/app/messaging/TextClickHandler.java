/*
 * Handles a click on a piece of text; TextInfoHolder keeps one beside the text.
 */
package app.messaging;

public interface TextClickHandler {
}
