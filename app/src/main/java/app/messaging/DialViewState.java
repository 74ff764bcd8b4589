/*
 * The dial view's state that a DialViewStateHolder keeps; the holder reads no member of it.
 */
package app.messaging;

public class DialViewState {
}
