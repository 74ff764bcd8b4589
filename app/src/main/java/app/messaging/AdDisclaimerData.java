/*
 * The browser extension that shows an ad's disclaimer: the page it links to, its title (may be
 * null), and whether it shows as soon as the browser opens. AdDisclaimerExtension fills it from
 * the browser intent.
 */
package app.messaging;

public final class AdDisclaimerData implements Extension {
    public String url;
    public String title;
    public boolean showImmediately;

    @Override
    public void destroy() {
    }
}
