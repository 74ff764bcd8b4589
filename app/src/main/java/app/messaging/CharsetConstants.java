package app.messaging;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset that callers encode key strings, crash logs and request bodies with: UTF-8 under both names. */
public final class CharsetConstants {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset DEFAULT_CHARSET = UTF_8;

    private CharsetConstants() {
    }
}
