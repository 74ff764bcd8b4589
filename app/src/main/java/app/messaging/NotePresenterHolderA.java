/*
 * Keeps a fixed reference to one NotePresenter, passed in at construction.
 */
package app.messaging;

public final class NotePresenterHolderA {
  public final NotePresenter presenter;
  public NotePresenterHolderA(NotePresenter presenter) {
    this.presenter = presenter;
  }
}
