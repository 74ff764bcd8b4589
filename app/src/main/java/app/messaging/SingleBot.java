package app.messaging;

/**
 * A node holding one bot, which some models give as getSingleBot and others as getBotNode (the
 * same child), so each name hands on to its pair.
 */
public interface SingleBot extends GraphQlNodeMarker {
    default BotRef getSingleBot() {
        return getBotNode();
    }

    default BotRef getBotNode() {
        return getSingleBot();
    }
}
