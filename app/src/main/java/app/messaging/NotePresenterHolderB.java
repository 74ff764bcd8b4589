/*
 * Keeps a fixed reference to one NotePresenter, passed in at construction.
 */
package app.messaging;

public final class NotePresenterHolderB {
  public final NotePresenter presenter;
  public NotePresenterHolderB(NotePresenter presenter) {
    this.presenter = presenter;
  }
}
