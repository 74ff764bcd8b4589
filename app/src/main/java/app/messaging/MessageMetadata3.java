package app.messaging;

/**
 * Declares no members, so implementing it requires no methods. It is the message metadata that the
 * send context finds and the photo listeners take (MessageMetadata).
 */
public interface MessageMetadata3 extends MessageMetadata {
}
