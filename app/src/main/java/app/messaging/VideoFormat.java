package app.messaging;

import java.util.Locale;

/** The file format of an attachment's media, as the server names it ("mp4", "webp", "gif"). */
public enum VideoFormat {
    MP4,
    WEBP,
    GIF;

    /** The format named by value, in any case; null for none or one not known. */
    public static VideoFormat fromString(String value) {
        if (value == null) {
            return null;
        }
        for (VideoFormat format : values()) {
            if (format.name().equals(value.toUpperCase(Locale.US))) {
                return format;
            }
        }
        return null;
    }
}
