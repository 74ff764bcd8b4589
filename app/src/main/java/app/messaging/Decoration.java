package app.messaging;

/**
 * A decoration of an inbox item, found by its key (see DecorationSequenceHolder).
 */
public final class Decoration {
}
