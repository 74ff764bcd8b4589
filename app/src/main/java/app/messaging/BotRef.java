package app.messaging;

/**
 * A GraphQL node with one bot.
 */
public interface BotRef extends GraphQlNodeMarker {
    Bot getBot();
}
