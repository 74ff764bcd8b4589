/*
 * The selection state of a list or text input that selection holders keep.
 */
package app.messaging;

public class SelectionState {
}
