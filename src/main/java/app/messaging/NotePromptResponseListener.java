/*
 * Adapts NotePresenter callbacks to a NotePromptResponseController, and only three of them do any
 * work. setDraftText stores the draft on the controller, onSubmit asks the controller to submit,
 * and onShareButtonClicked shares the stored draft. Sharing builds a ShareRequest from the
 * prompt's note id and that draft, then launches a coroutine with an exception handler in the
 * controller's lifecycle scope. The remaining callbacks are empty, and isBlocked returns false for
 * every input.
 */
package app.messaging;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.presence.note.presentation.models.NotePresentation;
import com.facebook.presence.note.ui.creation.prompts.NotePromptResponseCreationController$creationListener$1$onShareButtonClicked$$inlined$CoroutineExceptionHandler$1;

import java.util.List;

import kotlinx.coroutines.CoroutineExceptionHandler;

import redex.$StoreFenceHelper;

public final class NotePromptResponseListener implements NotePresenter {
    public final NotePromptResponseController controller;

    public NotePromptResponseListener(NotePromptResponseController notePromptResponseController) {
        this.controller = notePromptResponseController;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onReplyChanged(ReplyEvent event) {
    }

    @Override
    public void onScrolled(int i, int i2) {
    }

    @Override
    public void onSelectionChanged(ActionListener contextAction) {
    }

    @Override
    public void onSubmit() {
        // Submission is left entirely to the controller, with null as the first argument.
        NotePromptResponseController.submit(
                null, this.controller);
    }

    @Override
    public void onShareButtonClicked() {
        NotePromptResponseController notePromptResponseController = this.controller;
        String str = notePromptResponseController.draftText;
        // Sharing depends on setDraftText having stored text; while draftText is null, a tap does
        // nothing.
        if (str != null) {
            // The prompt's note id is turned into the request's string id with String.valueOf.
            String noteId = String.valueOf(notePromptResponseController.promptData.noteId);
            ShareRequest shareRequest = new ShareRequest();
            shareRequest.noteId = noteId;
            shareRequest.text = str;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The coroutine runs in the lifecycleOwner's lifecycle scope, so it is cancelled when
            // that lifecycle is destroyed.
            LifecycleCoroutineScope lifecycleScope =
                    LifecycleOwnerKt.getLifecycleScope(notePromptResponseController.lifecycleOwner);
            CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
            // FlowCollector3 receives the request and the controller as the coroutine body, and
            // the handler object handles any exception it throws.
            CoroutineLauncher2.launch(
                    new NotePromptResponseCreationController$creationListener$1$onShareButtonClicked$$inlined$CoroutineExceptionHandler$1(key),
                    new FlowCollector3(shareRequest, notePromptResponseController, null, 36),
                    lifecycleScope);
        }
    }

    @Override
    public void setDraftText(String str) {
        // This value is the only source for onShareButtonClicked, so the latest call decides what
        // gets shared.
        this.controller.draftText = str;
    }

    @Override
    public void onPresented(NotePresentation viewData) {
    }

    @Override
    public void onListUpdated(List notes) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public boolean isBlocked(String str) {
        // Always false, so this listener treats no string as blocked.
        return false;
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadFailed() {
    }

    @Override
    public void onPairChanged(String str, String str2) {
    }

    @Override
    public void onBackPressed() {
    }
}
