/*
 * A stream of list items that a ServiceQuad holds beside the cursors that walk them.
 */
package app.messaging;

public interface ItemStream {
}
