/*
 * Sends a string payload to a named state sync topic on the current conference call, wrapped in a
 * present Guava Optional. With no conference call it only logs a warning.
 */
package app.messaging;

import com.google.common.base.Present;

public final class TopicPublisher {
    public ServiceLocator7 managerProvider;
    public ServiceLocator7 sessionProvider;

    public void publish(TopicMessage topic, String payload) {
        ConferenceCall conferenceCall = InternalHelpers.getCallService(this.sessionProvider).getConference();
        if (conferenceCall != null) {
            String topicName = topic.topicName;
            Present present = new Present(payload);
            // topicName must be non-null; the check runs after the payload is wrapped and before
            // the update is sent.
            Preconditions2.checkNotNullAt(topicName, 0);
            ConferenceCall.sendTopicUpdate(conferenceCall, new UpdateStateSyncTopic(present, topicName));
            return;
        }
        // No exception reaches the caller when the call is missing; the update is simply dropped.
        Logger4.warn("StateSyncManager", "Attempt to send data to state sync topic (%s) for an unavailable conference call.", topic);
    }
}
