package app.messaging;

/**
 * The audience entity of a post's audience settings or a carousel's theme.
 */
public interface AudienceEntity {
}
