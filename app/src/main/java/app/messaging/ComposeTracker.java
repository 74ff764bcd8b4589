package app.messaging;

/**
 * Tracks a composed flag (ComposeFlagState holds it).
 */
public final class ComposeTracker {
}
