/*
 * Makes a fresh random UUID on each call; callers take its string or hash as an id.
 */
package app.messaging;

import java.util.UUID;

public final class UuidGenerator {
    private UuidGenerator() {
    }

    public static UUID generate() {
        return UUID.randomUUID();
    }
}
