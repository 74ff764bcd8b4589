/*
 * Builds event definitions for a tap on the redirection banner.
 */
package app.messaging;

public abstract class WaRedirectionBannerClickEvent {
    /**
     * This array has a single entry, 0, unlike the longer arrays above.
     */
    public static EventDefinition[] events = BooleanUtils2.createEventDefinitions(
            "wa_redirection_banner_click",
            new long[]{0L},
            1,
            2005L
    );
}
