/*
 * Stand-in for the real-time call engine's handle on one call (native code that can't be had):
 * the requests the app's call operations make on it. The engine hands it in; nothing here
 * implements it.
 */
package app.messaging;

import com.google.common.base.Optional;

import java.util.ArrayList;

public interface SessionCall {
    // Ends the call with a reason code and message.
    void end(int reasonCode, String reason);

    // Applies one approval action to each listed participant.
    void approveOrDenyParticipants(Integer approvalAction, ArrayList participants);

    // Stops the call's subscription to a state sync topic.
    void unsubscribeTopic(String topic);

    // Moves the call's state sync to the given topic.
    void updateTopic(Optional optionalTopic, String topic);
}
