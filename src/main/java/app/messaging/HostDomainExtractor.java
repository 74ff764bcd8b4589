/*
 * Reduces a URL or bare host to a lowercase label, which BrowserTaskPresentationParser uses as the
 * task title. Each step that yields nothing (a blank input, no parsed host, no text before the
 * dot, or an empty remainder) returns null.
 */
package app.messaging;

public abstract class HostDomainExtractor {

    // Derives a short site label from a URL or bare host; https is assumed when no scheme is
    // given and a leading "www." is dropped. Returns null when nothing usable remains.
    public static final String extractDomain(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = MessagingHelpers2.trimToString(url);
        if (trimmed == null || StringUtils.isBlank(trimmed)) {
            return null;
        }

        String urlToParse = trimmed;
        if (!StringUtils.containsString(trimmed, "://", false)) {
            urlToParse = StringUtils2.concatStrings("https://", trimmed);
        }

        String host = ComposeHelpers.parseHost(urlToParse);
        if (host == null) {
            return null;
        }
        host = MessagingHelpers2.trimToString(host);
        if (host == null) {
            return null;
        }

        String firstPart = StringUtils.substringBeforeChar(host, '.');
        if (firstPart == null) {
            return null;
        }

        String lowerHost = MessagingHelpers2.toLowerRoot(firstPart);
        if (lowerHost.length() > 0) {
            if (ComposeHelpers.regionMatchesIgnoreCase("www.", lowerHost, true)) {
                String result = lowerHost.substring(4);
                if (result.length() <= 0) {
                    return null;
                }
                return result;
            }
            return lowerHost;
        }
        return null;
    }
}
