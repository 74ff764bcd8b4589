/*
 * Resolves a thread URI, a fallback URI and a link string from a query builder, and exposes a link
 * handler.
 */
package app.messaging;

import android.net.Uri;

public interface ThreadLinkResolver {
    MediaType3 getLinkHandler();

    Uri getThreadUri(CqlSelectBuilder queryBuilder);

    Uri getFallbackUri(CqlSelectBuilder queryBuilder);

    String getThreadLink(CqlSelectBuilder queryBuilder);
}
