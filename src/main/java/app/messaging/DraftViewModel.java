/*
 * Sends a draft's trimmed text in a coroutine on the ViewModel scope, but only after the current
 * draft state passes every check.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class DraftViewModel extends ViewModel {

    public DraftSender sender;
    public InvalidationObserver repository;
    public MutableStateFlow stateFlow;
    public FlowCollector2 repositoryTwo;
    public MutableStateFlow scope;

    public final void submitDraft() {
        DraftState draftState = (DraftState) this.stateFlow.getValue();
        String objectId = draftState.conversationId;
        // Returns without sending if the draft is already submitted, the title is empty, canSend
        // is false, there is no conversation id, or (checked next) the text is empty.
        if (draftState.submitted || StringUtils.isEmpty(draftState.title) || !draftState.canSend || objectId == null) {
            return;
        }
        String text = draftState.text;
        if (StringUtils.isEmpty(text)) {
            return;
        }
        // The trimmed text, not the raw text, is passed to the send lambda along with the state
        // and the conversation id.
        String strTrimToString = MessagingHelpers2.trimToString(text);
        Launchers.launch(new DraftSendLambda(draftState, this, objectId, strTrimToString, null, 7), ViewModelKt.getViewModelScope(this));
    }
}
