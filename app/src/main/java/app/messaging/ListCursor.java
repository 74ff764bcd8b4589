/*
 * The cursor over a list that ListSourceState reads from.
 */
package app.messaging;

public class ListCursor {
}
