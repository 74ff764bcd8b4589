package app.messaging;

/**
 * Marks a banner type: BannerPriorityResolver looks for this interface among a banner's interfaces.
 */
public interface BannerMarker {
}
