/*
 * Registers INSTANT_GAMES_SHARE_MESSAGE with looked-up view and extension providers; it is not
 * hidden, so AttachmentHandlerRegistry keeps it.
 */
package app.messaging;

public final class InstantGamesShareTemplate extends CardItemBase {

    public InstantGamesShareTemplate() {
        super(
            CardType.INSTANT_GAMES_SHARE_MESSAGE,
            ServiceLocator8.getProvider(115128),
            ServiceLocator8.getProvider(115066),
            false);
    }
}
