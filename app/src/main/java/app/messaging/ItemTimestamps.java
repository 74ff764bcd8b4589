/*
 * Timestamp node whose six getters return times as Strings, so any parsing is left to callers.
 */
package app.messaging;

public interface ItemTimestamps extends GraphQlNodeMarker {
    String getCreatedAt();

    String getUpdatedAt();

    String getExpiresAt();

    String getStartedAt();

    String getEndedAt();

    String getScheduledAt();
}
