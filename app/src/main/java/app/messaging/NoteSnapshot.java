/*
 * Value holder for a cached notes list, used as the non-empty NoteSnapshotState; two snapshots are
 * equal when their notes are equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NoteSnapshot extends DataClassSuper implements NoteSnapshotState {
  public final Object notes;

  public NoteSnapshot(Object notes) {
    super(0);
    this.notes = notes;
  }

  @Override
  public boolean equals(Object obj) {
    // The same instance short-circuits to true, and a null notes value hashes to 0.
    if (this != obj) {
      if (!(obj instanceof NoteSnapshot)) return false;
      if (!Preconditions2.areEqual(notes, ((NoteSnapshot) obj).notes)) return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    if (notes == null) return 0;
    return notes.hashCode();
  }
}
