/*
 * A view that RunLayout implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface RunLayoutContract {
    ImmutableList getRuns();

    ImmutableList getSpans();

    SelectableContract getFormat();

    AlignmentType getAlignment();

    BodyContract getLayout();

    SurfaceType2 getOrientation();

    TextItemContract getWrap();

    ImmutableList getItems();

    boolean hasPosition();

    int getPosition();
}
