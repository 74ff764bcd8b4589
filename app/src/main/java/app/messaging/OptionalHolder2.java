/*
 * Mutable holder for a millisecond timestamp, an optional boxed duration that may stay null, a
 * MIME type and a source name.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class OptionalHolder2 extends DataClassSuper {
    public long timestampMs;
    public Long durationMs;
    public String mimeType;
    public String sourceName;

    public OptionalHolder2() {
        super(0);
    }
}
