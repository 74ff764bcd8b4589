package app.messaging;

import java.util.Locale;

/**
 * The media type of a request body ("type/subtype" with optional parameters), as sent in its
 * Content-Type header.
 */
public final class MediaType4 {
    public final String text;
    public final String type;
    public final String subtype;

    private MediaType4(String text, String type, String subtype) {
        this.text = text;
        this.type = type;
        this.subtype = subtype;
    }

    /** Parses text such as "application/json; charset=utf-8"; throws IllegalArgumentException when it is not a media type. */
    public static MediaType4 parse(String text) {
        String head = text.split(";", 2)[0].trim();
        int slash = head.indexOf('/');
        if (slash <= 0 || slash == head.length() - 1 || head.indexOf('/', slash + 1) >= 0 || head.contains(" ")) {
            throw new IllegalArgumentException("No subtype found for: \"" + text + '"');
        }
        return new MediaType4(text, head.substring(0, slash).toLowerCase(Locale.US), head.substring(slash + 1).toLowerCase(Locale.US));
    }

    @Override
    public String toString() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaType4 && ((MediaType4) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
