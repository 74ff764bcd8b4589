package app.messaging;

/**
 * The back stack of a screen, as ScreenLifecycle.getBackStack hands it out.
 */
public interface BackStack {
}
