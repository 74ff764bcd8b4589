/*
 * Checks a WebView request URL against an ordered rule list and returns the first non-null
 * response from a matching rule's handler, so earlier rules take precedence.
 */
package app.messaging;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.util.List;

public final class InterceptRuleSet extends java.lang.Object {
    public List rules;

    /**
     * Serves https requests whose authority and path prefix match a rule; returns null otherwise.
     */
    public WebResourceResponse shouldInterceptRequest(Uri url) {
        WebResourceResponse response;
        for (TripleText rule : (List<TripleText>) rules) {
            // Only https passes: the first clause skips http and the second skips any other
            // scheme, then the authority must equal the rule's and the path must start with its
            // prefix.
            if (url.getScheme().equals("http") || !url.getScheme().equals("http") && !url.getScheme().equals("https")
                    || !url.getAuthority().equals(rule.title) || !url.getPath().startsWith(rule.subtitle)) {
                continue;
            }
            WebResourceInterceptor handler = rule.model;
            if (handler == null) {
                continue;
            }
            // The prefix is stripped before the handler sees the path, e.g. prefix /assets/ and
            // path /assets/a.png give a.png; replaceFirst treats the prefix as a regular
            // expression.
            response = handler.interceptRequest(url.getPath().replaceFirst(rule.subtitle, ""));
            // A null response falls through to later rules instead of ending the search.
            if (response != null) {
                return response;
            }
        }
        response = null;
        return response;
    }
}
