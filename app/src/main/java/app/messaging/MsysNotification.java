/*
 * One push notification of the mail store, as a NotificationList gives it by position. Its
 * fields stand in the order that MsysPushNotificationHandler.handleLabNotification copies them.
 */
package app.messaging;

/**
 * The notification cannot change once built: every field is final and set only by the constructor.
 */
public class MsysNotification {
    /** A NotificationContext or a NotificationSpec, as the makers give it; neither is in the build yet. */
    public final Object context;
    /**
     * The ids and rank are boxed Longs, so any of them may be null, and unboxing one without a
     * check throws NullPointerException.
     */
    public final Long threadPk;
    public final Long senderId;
    public final Long messagePk;
    public final Long rank;
    public final Long previousThreadPk;
    /**
     * The strings are kept exactly as given, null included.
     */
    public final String threadKey;
    public final String offlineThreadingId;
    public final String notificationId;
    public final String labText;
    public final String recipientId;
    public final String messageTraceId;
    /**
     * The remaining numbers are primitives, so unlike the Long fields they cannot mark a value as
     * absent.
     */
    public final int type;
    public final long timestamp;
    public final long notifType;
    public final long category;
    /**
     * The five flags are independent, and nothing here stops isUrgent and isSilent from both being
     * true.
     */
    public final boolean isEncrypted;
    public final boolean isUrgent;
    public final boolean isSilent;
    public final boolean isGroupInvite;
    public final boolean isMuted;

    /**
     * Arguments are stored one for one, without checks, in the same order as the fields. Adjacent
     * parameters of the same type can be swapped by a caller and still compile, so keep the order
     * in step with the makers.
     */
    public MsysNotification(Object context, Long threadPk, Long senderId, Long messagePk, Long rank,
            Long previousThreadPk, String threadKey, String offlineThreadingId, String notificationId,
            String labText, String recipientId, String messageTraceId, int type, long timestamp,
            long notifType, long category, boolean isEncrypted, boolean isUrgent, boolean isSilent,
            boolean isGroupInvite, boolean isMuted) {
        this.context = context;
        this.threadPk = threadPk;
        this.senderId = senderId;
        this.messagePk = messagePk;
        this.rank = rank;
        this.previousThreadPk = previousThreadPk;
        this.threadKey = threadKey;
        this.offlineThreadingId = offlineThreadingId;
        this.notificationId = notificationId;
        this.labText = labText;
        this.recipientId = recipientId;
        this.messageTraceId = messageTraceId;
        this.type = type;
        this.timestamp = timestamp;
        this.notifType = notifType;
        this.category = category;
        this.isEncrypted = isEncrypted;
        this.isUrgent = isUrgent;
        this.isSilent = isSilent;
        this.isGroupInvite = isGroupInvite;
        this.isMuted = isMuted;
    }
}
