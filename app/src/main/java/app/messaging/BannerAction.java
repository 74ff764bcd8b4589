package app.messaging;

/**
 * The kind that its implementers (UnmuteAction) are; it asks nothing of them.
 */
public interface BannerAction {
}
