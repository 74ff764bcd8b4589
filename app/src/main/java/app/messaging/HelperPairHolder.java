package app.messaging;

/**
 * Holds a MessagePayload and a LocalMediaCta reference.
 *
 * Fields:
 *   payload: MessagePayload
 *   media: LocalMediaCta
 */
public final class HelperPairHolder {
    /**
     * Payload and media start null until a caller assigns them.
     */
    public MessagePayload payload;
    public LocalMediaCta media;
}
