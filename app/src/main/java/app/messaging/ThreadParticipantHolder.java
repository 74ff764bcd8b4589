/*
 * A thread key, participant, two user keys, participant info and a timestamp in public fields;
 * count is a boxed Integer, so it can be null, and unboxing it then throws.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.user.model.UserKey;

public final class ThreadParticipantHolder {
    public ThreadKey threadKey;

    public ThreadParticipant participant;

    public UserKey userKeyOne;
    public UserKey userKeyTwo;

    public Integer count;

    public ParticipantInfo participantInfo;

    public long timestamp;
}
