/*
 * Holds column specs for wa_redirection_banner_impression with the single column id 0.
 */
package app.messaging;

public abstract class WaRedirectionBannerEventsHolder {
    public static EventDefinition[] waRedirectionBannerEvents = BooleanUtils2.createEventDefinitions("wa_redirection_banner_impression", new long[]{0}, 1, 2484);
}
