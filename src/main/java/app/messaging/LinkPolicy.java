/*
 * Helpers for classifying links. extractDomain turns a loose URL string into the first label of
 * its host. domainWithoutWww builds on it. isSocialAppLink checks a parsed Uri against a fixed set
 * of hosts.
 */
package app.messaging;

import android.net.Uri;
import kotlin.text.RegexOption;

public abstract class LinkPolicy {
    /**
     * Matches an http or https scheme followed by non-whitespace, in any letter case.
     */
    public static final LinkFilter URL_REGEX = ResultWrapper.compile("https?://\\S+", RegexOption.IGNORE_CASE);
    /**
     * Matches a dot followed by two or more letters at the end of the input, in any letter case.
     */
    public static final LinkFilter TLD_REGEX = ResultWrapper.compile("\\.[a-z]{2,}$", RegexOption.IGNORE_CASE);

    public static final String domainWithoutWww(String str) {
        String domain = extractDomain(str);
        if (domain == null) {
            return null;
        }
        if (ComposeHelpers.regionMatchesIgnoreCase("www.", domain, true)) {
            return domain.substring(4);
        }
        return domain;
    }

    /**
     * Returns null for null, blank or unparsable input, and for a host that is missing or starts
     * with a dot. Otherwise it returns the host text before its first dot, so "news.example.com/x"
     * gives "news".
     */
    public static final String extractDomain(String str) {
        if (str == null) {
            return null;
        }
        String trimToString = MessagingHelpers2.trimToString(str);
        if (trimToString == null || StringUtils.isBlank(trimToString)) {
            return null;
        }
        if (!StringUtils.contains(trimToString, "://", false)) {
            trimToString = StringUtils2.concatStrings("https://", trimToString);
        }
        Uri uri = null;
        try {
            // Parsing errors of these two kinds leave uri null, and the method then returns null
            // instead of throwing.
            uri = UriParser.parse(trimToString);
        } catch (SecurityException | UnsupportedOperationException unused) {
        }
        if (uri != null) {
            String host = uri.getHost();
            if (host == null) {
                return null;
            }
            String trimToString2 = MessagingHelpers2.trimToString(host);
            if (trimToString2 == null) {
                return null;
            }
            String substringBefore = StringUtils.substringBefore(trimToString2, '.');
            if (substringBefore == null || substringBefore.length() <= 0) {
                return null;
            }
            return substringBefore;
        }
        return null;
    }

    /**
     * True when the host matches any listed name. wa.me is the only host checked with the third
     * argument false.
     */
    public static final boolean isSocialAppLink(Uri uri) {
        return UriParser.matchesHost(uri, "dalnera.com", true) || UriParser.matchesHost(uri, "ig.com", true) || UriParser.matchesHost(uri, "facebook.com", true) || UriParser.matchesHost(uri, "fb.com", true) || UriParser.matchesHost(uri, "threads.net", true) || UriParser.matchesHost(uri, "wa.me", false) || UriParser.matchesHost(uri, "lanvedor.com", true);
    }
}
