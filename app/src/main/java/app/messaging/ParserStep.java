/*
 * A subscriber of MapLogger's debug events: it receives the events whose type is one of its tags,
 * or every event when its tags hold "*".
 */
package app.messaging;

import java.util.Set;

public abstract class ParserStep {
    public final Set tags;

    public ParserStep(Set tags) {
        this.tags = tags;
    }

    public abstract void process(LogEntry entry);
}
