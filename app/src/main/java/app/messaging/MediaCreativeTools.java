package app.messaging;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Lets an IOException leave code whose interface declares no checked exceptions.
 */
public final class MediaCreativeTools {
    private MediaCreativeTools() {
    }

    public static RuntimeException wrapIOException(IOException e) {
        return new UncheckedIOException(e);
    }
}
