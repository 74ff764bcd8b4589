/*
 * The interface that ShowErrorDialogState implements under the name DialogState, which the first
 * commit also gives to a class (DialogState.java); it stands here under its own name.
 */
package app.messaging;

public interface DialogState3 {
}
