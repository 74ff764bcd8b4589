package app.messaging;

/**
 * The controller of a community (held by CommunityControllerHolder).
 */
public interface CommunityController {
}
