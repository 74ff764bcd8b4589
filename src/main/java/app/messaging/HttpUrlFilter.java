package app.messaging;

public abstract class HttpUrlFilter {

    public static final String extractHttpUrl(String full) {
        String str = ImageUrls.normalizeOrNull(full);
        if (str == null) {
            return null;
        }
        if (ComposeHelpers.regionMatchesIgnoreCase("https://", str, true)) {
            return str;
        }
        if (ComposeHelpers.regionMatchesIgnoreCase("http://", str, true)) {
            return str;
        }
        return null;
    }
}
