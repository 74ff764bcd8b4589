/*
 * The metadata struct of a sync message delta (Message5, CallSetup, PollVote, ThreadJoinRequest
 * and the delta kinds DeltaHandler reads): the thread it belongs to, the message's id and offline
 * threading id, who acted and when, whether the device should buzz, and an admin message's text.
 */
package app.messaging;

public final class MessageMetadata5 implements ThriftStruct {
    public ThreadKeyContext threadKey;
    public String messageId;
    public Long offlineThreadingId;
    public Long actorFbId;
    public Long timestamp;
    public Boolean shouldBuzzDevice;
    public String adminText;
}
