package app.messaging;

/** What callers read from ReelNode2 through this type. */
public interface Reel {
    NodeWithUri getReelUri();
}
