/*
 * Creates a NotesCreationFragment and passes its setup through an arguments bundle: three
 * entry-point values, an optional note to copy, three flags and the surface.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.note.ui.creation.NotesCreationFragment;

public abstract class NotesCreationFragmentFactory {
    public static final NotesCreationFragment newInstance(ButtonKind buttonKind, EntryOrigin entryOrigin, MsgrNoteEntryPoint msgrNoteEntryPoint, Note note, CreationSurface creationSurface, boolean z, boolean z2) {
        NotesCreationFragment notesCreationFragment = new NotesCreationFragment();
        Bundle newBundle = CollectionFactory.newBundle();
        // These keys form the contract with the code that reads the fragment's arguments, so
        // renaming one here breaks the lookup there.
        newBundle.putSerializable("entrypoint_key", msgrNoteEntryPoint);
        newBundle.putSerializable("original_entrypoint_key", entryOrigin);
        newBundle.putSerializable("action_context_entrypoint_key", buttonKind);
        BundleUtils.putParcelable(newBundle, note, "copied_note_key");
        // The moods flag is always false from this factory, and only the host-visibility and
        // text-focus flags come from the caller.
        newBundle.putBoolean("is_moods_note_entrypoint_key", false);
        newBundle.putBoolean("host_controls_visibility_key", z);
        newBundle.putBoolean("suppress_initial_text_focus_key", z2);
        ViewHelpers4.putEnumName(newBundle, creationSurface, "surface_key");
        notesCreationFragment.setArguments(newBundle);
        return notesCreationFragment;
    }
}
