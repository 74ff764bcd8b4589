/*
 * Closeable whose close ends a trace section by calling Systrace2.endSection with tag 1.
 */
package app.messaging;

import java.io.Closeable;

public class BaseCloseable implements Closeable {
    public BaseCloseable() {
    }

    @Override
    public void close() {
        Systrace2.endSection(1L, 1764130360);
    }

    public BaseCloseable(int i) {
    }
}
