/*
 * Implements RedirectCrawlerConfig with no methods, only holding an FbUserSession field.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionHolder18 implements RedirectCrawlerConfig {
    public FbUserSession session;
}
