/*
 * Record combining an FbUserSession and IABAdsContext with a home URL string and four helper
 * objects; there is no constructor, so all fields start null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browser.iabcontext.IABAdsContext;

public final class AdsBrowserConfig extends java.lang.Object {
    public FbUserSession userSession;
    public IABAdsContext adsContext;
    public String homeUrl;
    public BrowserController urlResolver;
    public IteratorRemover navigator;
    public ServiceLocator7 analytics;
    public HandlerPool tracker;
}
