/*
 * Registers PAGES_PLATFORM_LEAD_GEN with a new ColorSchemeProvider2 for each provider; it is not
 * hidden, so AttachmentHandlerRegistry keeps it.
 */
package app.messaging;

public final class PagesLeadGenTemplate extends CardItemBase {

    public PagesLeadGenTemplate() {
        super(
            CardType.PAGES_PLATFORM_LEAD_GEN,
            new ColorSchemeProvider2(49291),
            new ColorSchemeProvider2(65871),
            false);
    }
}
