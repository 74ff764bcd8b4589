/*
 * Reacts to a change in the notes list by finding the note written by the controller's own user.
 * If that note exists and is not deleted, it stores a copy as the current note, stops listening to
 * the repository and, when the bottom sheet fragment still has a view lifecycle owner, updates the
 * fragment with the note id and refreshes the sheet. A null list, no match or a deleted note
 * leaves everything unchanged, including the listener.
 */
package app.messaging;

import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NoteWithUserInfo;
import com.facebook.presence.note.graphql.repository.GraphQLNotesRepository;
import com.facebook.presence.status.viewer.StatusViewerBottomSheetFragment;
import com.facebook.user.model.User;

import java.util.Iterator;
import java.util.List;

public final class SelfStatusViewerChangeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "SelfStatusViewerDelegate$changeListener$1$1";
    public final List notes;
    public final StatusViewerController controller;

    public SelfStatusViewerChangeRunnable(StatusViewerController statusViewerController, List list) {
        this.notes = list;
        this.controller = statusViewerController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List<NoteWithUserInfo> list = this.notes;
        if (list == null) {
            return;
        }
        StatusViewerController statusViewerController = this.controller;
        Iterator it = list.iterator();
        Object obj;
        // Linear search for the first note whose authorId equals the user's id; obj stays null
        // when the loop ends without a match, as with an empty list.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            long authorId = ((NoteWithUserInfo) obj).note.ownerId;
            User user = statusViewerController.user;
            // The user must be set before any note is compared; with a non-empty list and no user,
            // the run throws on the first element.
            if (user == null) {
                Preconditions2.throwUninitializedProperty("user");
                throw ExceptionFactory.createAndThrow();
            }
            if (authorId == AppointmentEventHelper.getUserId(user)) {
                break;
            }
        }
        NoteWithUserInfo noteWithUserInfo = (NoteWithUserInfo) obj;
        if (noteWithUserInfo == null) {
            return;
        }
        Note note = noteWithUserInfo.note;
        if (note == null || note.isDeleted) {
            return;
        }
        // The copy carries an updatedAt 5000 lower than the note's, for example 1000000 becomes
        // 995000; the other numeric arguments are passed through as given.
        statusViewerController.currentNote = Note.copyWith(note, null, null, -33, 127, note.updatedAt - 5000L, false);
        // The listener is removed and the repository reference dropped, so after one successful
        // match this controller gets no further changes from it.
        GraphQLNotesRepository graphQLNotesRepository = statusViewerController.repository;
        if (graphQLNotesRepository != null) {
            graphQLNotesRepository.removeListener(statusViewerController.changeListener);
        }
        statusViewerController.repository = null;
        StatusViewerBottomSheetFragment statusViewerBottomSheetFragment = statusViewerController.fragment;
        // A null view lifecycle owner means the fragment has no view, so only the controller's
        // state is updated.
        if (statusViewerBottomSheetFragment != null && statusViewerBottomSheetFragment.getViewLifecycleOwnerLiveData().getValue() != null) {
            Note note2 = statusViewerController.currentNote;
            if (note2 != null) {
                StatusViewerController.updateFragment(statusViewerController, statusViewerBottomSheetFragment, note2.noteId);
                StatusViewerController.refreshSheet(statusViewerController);
                return;
            }
            ViewUtils2.throwNoteMissing();
            throw ExceptionFactory.createAndThrow();
        }
    }
}
