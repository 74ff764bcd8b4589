/*
 * Registers MDOTME_USER_LINK with looked-up view and extension providers; it is not hidden, so
 * AttachmentHandlerRegistry keeps it.
 */
package app.messaging;

public final class MdotmeUserLinkTemplate extends CardItemBase {

    public MdotmeUserLinkTemplate() {
        super(
            CardType.MDOTME_USER_LINK,
            ServiceLocator8.getProvider(66091),
            ServiceLocator8.getProvider(65947),
            false);
    }
}
