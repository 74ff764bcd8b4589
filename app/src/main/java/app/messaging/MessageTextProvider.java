/*
 * Declares string lookups for a thread: fallback and subtitle text read from a query builder, and
 * a title read from a title source.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface MessageTextProvider {
    String getFallbackText(CqlSelectBuilder queryBuilder, int highlightMode);

    String getSubtitleForThread(
            FbUserSession userSession,
            CqlSelectBuilder queryBuilder,
            int subtype);

    String getTitleForThread(ThreadTitleSource titleSource, int subtype);
}
