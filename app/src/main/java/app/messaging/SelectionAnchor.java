/*
 * Where a selection is anchored, as selectable nodes give it and shader providers take it.
 */
package app.messaging;

public class SelectionAnchor {
}
