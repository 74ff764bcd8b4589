/*
 * Keeps a fixed reference to one MusicNotesSnippetEditorFragment, set once by the constructor and
 * read through the public field.
 */
package app.messaging;

import com.facebook.presence.note.music.snippeteditor.MusicNotesSnippetEditorFragment;

public final class SnippetEditorFragmentHolder {
  public final MusicNotesSnippetEditorFragment fragment;
  public SnippetEditorFragmentHolder(MusicNotesSnippetEditorFragment fragment) {
    this.fragment = fragment;
  }
}
