package app.messaging;

/**
 * An entry that a FutureList moves from pending to ready. No caller reads a member of it yet.
 */
public final class FutureItem {
}
