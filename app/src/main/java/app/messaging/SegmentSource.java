/*
 * Exposes an array of Segments, a duration and a position for a given long, plus setters for
 * attributes and for the enabled state.
 */
package app.messaging;

public interface SegmentSource {
    long getDuration();

    long getPosition(long value);

    Segment[] getSegments();

    void setAttributes(AudioAttributesConfig attributes);

    void setEnabled(boolean enabled);
}
