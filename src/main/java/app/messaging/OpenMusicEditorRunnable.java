/*
 * Shows the music snippet editor as a child of the notes creation fragment, using a tag looked up
 * from the string table so that at most one copy is shown under it.
 */
package app.messaging;

import com.facebook.presence.note.music.snippeteditor.MusicNotesSnippetEditorFragment;
import com.facebook.presence.note.ui.creation.NotesCreationFragment;
import androidx.fragment.app.FragmentManager;

public final class OpenMusicEditorRunnable implements Runnable {
    public static final String __redex_internal_original_name = "NotesCreationFragment$openMusicEditor$1";
    public final MusicNotesSnippetEditorFragment editorFragment;
    public final NotesCreationFragment creationFragment;

    public OpenMusicEditorRunnable(MusicNotesSnippetEditorFragment musicNotesSnippetEditorFragment, NotesCreationFragment notesCreationFragment) {
        this.editorFragment = musicNotesSnippetEditorFragment;
        this.creationFragment = notesCreationFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseFragment3 baseFragment3 = this.editorFragment;
        FragmentManager childFragmentManager = this.creationFragment.getChildFragmentManager();
        // Without a child fragment manager nothing is shown and the run ends quietly.
        if (childFragmentManager != null) {
            String lookupString = StringTable12.lookupString(190);
            // The tag lookup keeps a second run from adding another editor while one is already
            // present under the same tag.
            if (childFragmentManager.findFragmentByTag(lookupString) == null) {
                baseFragment3.showFragment(childFragmentManager, lookupString);
            }
        }
    }
}
