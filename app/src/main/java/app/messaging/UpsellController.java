package app.messaging;

/**
 * Controls an upsell screen; UpsellControllerHolder holds one.
 */
public final class UpsellController {
}
