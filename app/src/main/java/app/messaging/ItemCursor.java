/*
 * A cursor over list items, as a ServiceQuad holds it beside the item streams.
 */
package app.messaging;

public interface ItemCursor {
}
