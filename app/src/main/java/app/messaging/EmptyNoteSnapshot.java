package app.messaging;

/**
 * Returned when the cached notes are older than the requested age.
 */
public final class EmptyNoteSnapshot implements NoteSnapshotState {
  /**
   * A single shared instance. No equals is defined, so comparisons are by identity.
   */
  public static final EmptyNoteSnapshot EMPTY = new EmptyNoteSnapshot(0);

  public EmptyNoteSnapshot() {}

  public EmptyNoteSnapshot(int i) {}
}
