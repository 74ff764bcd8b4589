package app.messaging;

/**
 * A node that holds a reaction, read as its ResultNode fragment.
 */
public interface HasReaction {
    ResultNode getReaction();
}
