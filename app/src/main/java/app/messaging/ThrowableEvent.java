/*
 * Accessors that read timestamp, title and description from ModelRow; any subclass that is not a
 * ModelRow fails the cast.
 */
package app.messaging;

public abstract class ThrowableEvent {
    public Long getTimestampMs() {
        return ((ModelRow) this).timestampMs;
    }

    public String getTitle() {
        return ((ModelRow) this).title;
    }

    public String getDescription() {
        return ((ModelRow) this).description;
    }

    public Long getThreadId() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    public String getLabel() {
        return null;
    }
}
