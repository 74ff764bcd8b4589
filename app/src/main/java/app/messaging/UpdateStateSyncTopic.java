/*
 * Call operation that updates a state sync topic on the live call, passing an optional value along
 * with the topic name. It returns a completed result, or a failed future with an
 * IllegalStateException when the call state is null because the call has ended.
 */
package app.messaging;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

public final class UpdateStateSyncTopic implements CallOperation {
    public final Optional optionalTopic;
    public final String topic;

    public UpdateStateSyncTopic(Optional optionalTopic, String topic) {
        this.topic = topic;
        this.optionalTopic = optionalTopic;
    }

    @Override
    public ListenableFuture invoke(Object input) {

        ConferenceCallState ConferenceCall = (ConferenceCallState) input;

        if (ConferenceCall == null) {
            return new FailedFuture(CollectionFactory.newIllegalStateException("Cannot update state sync topic for an ended ConferenceCall"));
        }

        String topic = this.topic;
        Optional optionalTopic = this.optionalTopic;

        // The optional value goes before the topic string, which is the reverse of how the fields
        // are declared.
        ConferenceCall.call.updateTopic(optionalTopic, topic);

        return BooleanValue.DONE;
    }
}
