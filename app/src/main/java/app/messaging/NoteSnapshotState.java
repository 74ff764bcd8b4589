/*
 * The common type of EmptyNoteSnapshot and NoteSnapshot.
 */
package app.messaging;

public interface NoteSnapshotState {
}
