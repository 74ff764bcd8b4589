/*
 * The XMA content of a message that names the message it stands in: its server, offline
 * threading and stable ids, its thread, the secondary content id, the sender's id, and whether
 * the viewer started it or sent it, whether payment is allowed and whether only admins may act on
 * it. The loggers key events by messageId, or by stableMessageId where that is set.
 */
package app.messaging;

public class XmaMessageContent extends ContentSubtype {
    public String messageId;
    public String offlineThreadingId;
    public String stableMessageId;
    public String threadId;
    public String secondaryContentId;
    public long senderId;
    public boolean isInitiator;
    public boolean isFromViewer;
    public boolean isPaymentAllowed;
    public boolean adminOnly;
}
