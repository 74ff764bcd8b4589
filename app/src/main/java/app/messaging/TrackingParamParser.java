/*
 * Extracts known tracking query parameters from a URI. When the URI's authority is one of the
 * listed redirect hosts, it also reads them from the target URL carried in the "u" parameter. The
 * constructor records the effective source host, the collected name/value pairs and the set of
 * names seen. A null URI or one without an authority leaves params empty and sourceHost null.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.net.Uri;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TrackingParamParser {
    /**
     * Compared against the full authority, which includes any user info and port, so a redirect
     * host with an explicit port does not match.
     */
    public static final Set redirectHosts = HatchChatUtils.setOfFour("link.social.example", "link.staging.social.example", "lm.staging.social.example", "link.photos.example");
    /**
     * Output order follows this list, not the order of parameters in the URL.
     */
    public static final List trackingParamNames = Arrays.asList("utm_source", "utm_medium", "utm_campaign", "utm_term", "utm_content", "tw_source", "tw_campaign", "tw_term", "tw_content", "tw_adid", "fbadid", "utm_id", "fbclid");
    public List params;
    public String sourceHost;
    public final Set seenKeys;

    public TrackingParamParser(Uri uri) {
        String authority;
        this.params = CollectionFactory.newArrayList();
        this.seenKeys = CollectionFactory.newSet();
        if (uri == null || (authority = uri.getAuthority()) == null) {
            return;
        }
        boolean contains = redirectHosts.contains(authority);
        // "u" is read and parsed for any URI, but the parsed target is only used when the
        // authority is a redirect host.
        String queryParameter = uri.getQueryParameter("u");
        Uri targetUri = null;
        if (queryParameter != null) {
            try {
                targetUri = UriParser.parse(queryParameter);
            } catch (SecurityException e) {
                // On a security exception targetUri stays null, so a redirect link then yields a
                // null sourceHost and only its own parameters.
                Logger4.logErrorFormat("InitialStickyUTM", "URL parsing throw security exception: %s", e);
            }
        }
        // Non-redirect links use their own authority; redirect links use the target's authority,
        // or null when the target could not be parsed.
        this.sourceHost = !contains ? uri.getAuthority() : targetUri != null ? targetUri.getAuthority() : null;
        List<Pair<String, String>> collected = ListUtils.toArrayList(extractTrackingParams(uri, targetUri, contains));
        this.params = collected;
        Iterator<Pair<String, String>> it = collected.iterator();
        while (it.hasNext()) {
            Object first = it.next().first;
            Preconditions2.checkNotNull(first);
            // A name collected from both URIs appears twice in params but once in seenKeys.
            this.seenKeys.add(first);
        }
    }

    /**
     * For each name, the outer URI's value is added before the target's. For example, utm_source=a
     * on the link and utm_source=b in the target give the pairs (utm_source,a) then
     * (utm_source,b).
     */
    public static final List extractTrackingParams(Uri uri, Uri targetUri, boolean isRedirect) {
        // Android's getQueryParameter throws on opaque URIs such as mailto:, so those return an
        // empty list first.
        if (!uri.isHierarchical()) {
            return EmptyList.INSTANCE;
        }
        ArrayList collected = CollectionFactory.newArrayList();
        Iterator it = trackingParamNames.iterator();
        while (it.hasNext()) {
            String paramName = CollectionFactory.nextString(it);
            String queryParameter = uri.getQueryParameter(paramName);
            if (queryParameter != null) {
                collected.add(new Pair(paramName, queryParameter));
            }
            if (isRedirect && targetUri != null) {
                String targetParameter = targetUri.getQueryParameter(paramName);
                if (targetParameter != null) {
                    collected.add(new Pair(paramName, targetParameter));
                }
            }
        }
        return collected;
    }
}
