/*
 * Runs the base URL check first and applies the video id test only after it passes.
 */
package app.messaging;

import android.net.Uri;

/**
 * Matches when the base matcher accepts the URL and its {@code v} query parameter equals
 * {@code expectedVideoId}, ignoring case.
 */
public final class DeepLinkVideoIdMatcher extends UrlMatcherBase {

    /**
     * Must be non-null, since matchesUrl calls a method on it directly.
     */
    public String expectedVideoId;

    @Override
    public boolean matchesUrl(String url) {
        if (!super.matchesUrl(url)) {
            return false;
        }
        // An absent v parameter gives null, and equalsIgnoreCase(null) is false. Example: expected
        // "abc" matches "...?v=AbC" but not a URL with no v.
        String videoId = Uri.parse(url).getQueryParameter("v");
        return expectedVideoId.equalsIgnoreCase(videoId);
    }
}
