/*
 * Call operation that passes an approve-or-deny decision for a collection of participants to the
 * live call inside a conference call state. It returns a failed future when that state is null.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;

public final class ApproveOrDenyParticipants implements CallOperation {
    public final Collection participants;
    public final Integer approvalAction;

    public ApproveOrDenyParticipants(Integer approvalAction, Collection participants) {
        this.participants = participants;
        this.approvalAction = approvalAction;
    }

    @Override
    public ListenableFuture invoke(Object input) {
        ConferenceCallState ConferenceCall = (ConferenceCallState) input;
        // A null state means the call has ended. The caller gets a failed future holding an
        // IllegalStateException, so nothing is thrown.
        if (ConferenceCall == null) {
            return new FailedFuture(CollectionFactory.newIllegalStateException("Cannot approve or deny participant on an ended ConferenceCall"));
        }
        Collection participants = this.participants;
        Integer approvalAction = this.approvalAction;
        
        // The stored collection is copied into an ArrayList before it is handed to the call.
        ArrayList participantsList = CollectionFactory.newArrayList(participants);
        ConferenceCall.call.approveOrDenyParticipants(approvalAction, participantsList);
        return BooleanValue.DONE;
    }
}
