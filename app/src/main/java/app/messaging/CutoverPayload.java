package app.messaging;

/**
 * Marks the payloads a cutover card carries (card state, message id, token with expiry); each is
 * stored under its class's MetadataKey. Declares no members.
 */
public interface CutoverPayload {
}
