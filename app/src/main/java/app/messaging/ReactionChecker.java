package app.messaging;

/**
 * The service (114938) that tells about reactions and presence; holders take it from the service
 * locator.
 */
public interface ReactionChecker {
}
