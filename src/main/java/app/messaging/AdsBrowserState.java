/*
 * Holds a Context, an FbUserSession and an IABAdsContext with navigator, web view host, analytics
 * and link handler objects; with no constructor, every field is null until assigned.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browser.iabcontext.IABAdsContext;

public final class AdsBrowserState extends java.lang.Object {
    public Context context;
    public FbUserSession userSession;
    public IABAdsContext adsContext;
    public IteratorRemover navigator;
    public InteractionLogContext webViewHost;
    public ServiceLocator7 analytics;
    public PromoLogTask linkHandler;
}
