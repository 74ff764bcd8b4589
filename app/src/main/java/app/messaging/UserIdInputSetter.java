/*
 * Sets the user id on a Messenger user's input (MessengerUserInput puts it under "user_id") and
 * publishes the input; setUserId hands the setter back for chaining.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.GraphQLBaseConsistency;

public interface UserIdInputSetter {
    void publish(GraphQLBaseConsistency consistency);

    UserIdInputSetter setUserId(String userId);
}
