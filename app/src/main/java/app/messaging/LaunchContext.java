package app.messaging;

/**
 * What a cross-app launch knows of the apps it may open, kept with the launch's intent state
 * (BrireNexIntentState) for its logging.
 */
public final class LaunchContext {
}
