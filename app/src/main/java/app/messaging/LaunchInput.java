package app.messaging;

/**
 * What an app launch is asked to open: the destination that the launcher hands to each strategy,
 * to the intent populators and to the launch events. The invocation context is one.
 */
public interface LaunchInput {
}
