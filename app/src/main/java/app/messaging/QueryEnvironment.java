package app.messaging;

/**
 * The environment that an AiBotQueryRunner runs its query in.
 */
public interface QueryEnvironment {
}
