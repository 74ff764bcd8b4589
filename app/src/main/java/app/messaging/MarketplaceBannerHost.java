/*
 * What shows a marketplace thread banner: told by onEvent when the banner's state changed
 * without an update of it (its message fetch failed), so that it can show the banner anew.
 */
package app.messaging;

public interface MarketplaceBannerHost {
    void onEvent();
}
