/*
 * A URL the HTTP client sends to: its full text as given (raw) and its scheme, such as "https".
 * UrlPaths builds the request line's path and query from it.
 */
package app.messaging;

public final class ParsedUrl {
    /** The full URL text, e.g. "https://host/path?q=1#top". */
    public String raw;

    /** The scheme without "://", e.g. "https". */
    public String scheme;

    /**
     * The query as it stands in the URL, still percent-encoded: the text after the first '?'
     * up to '#' or the end; null when no '?' comes before the fragment. Example: "q=1" for
     * "https://host/path?q=1#top", null for "https://host/path#a?b".
     */
    public String encodedQuery() {
        String text = this.raw;
        int queryMark = DelimiterFinder.findDelimiter(text, "?#", this.scheme.length() + 3, text.length());
        if (queryMark == text.length() || text.charAt(queryMark) != '?') {
            return null;
        }
        int queryStart = queryMark + 1;
        int queryEnd = DelimiterFinder.findDelimiter(text, "#", queryStart, text.length());
        return text.substring(queryStart, queryEnd);
    }
}
