package app.messaging;

/**
 * What owns the bandwidth estimate requests of an adaptive bitrate player.
 */
public interface RequestOwner {
}
