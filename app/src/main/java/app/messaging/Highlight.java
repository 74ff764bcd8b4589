/*
 * A view that HighlightModel implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface Highlight {
    StyleNodeType getPreview();

    ImmutableList getHighlights();

    double getScore();

    String getId();

    String getName();
}
