/*
 * Call operation that unsubscribes the live call from a stored state sync topic. It returns a
 * completed result after the call. When the call state is null, meaning the call ended, it returns
 * a failed future with an IllegalStateException.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public final class UnsubscribeStateSyncTopic implements CallOperation {
    public final String topic;

    public UnsubscribeStateSyncTopic(String topic) {
        this.topic = topic;
    }

    @Override
    public ListenableFuture invoke(Object input) {
        ConferenceCallState ConferenceCall = (ConferenceCallState) input;
        if (ConferenceCall == null) {
            return new FailedFuture(CollectionFactory.newIllegalStateException("Cannot unsubscribe from state sync topic for an ended ConferenceCall"));
        }
        String topic = this.topic;
        ConferenceCall.call.unsubscribeTopic(topic);
        return BooleanValue.DONE;
    }
}
