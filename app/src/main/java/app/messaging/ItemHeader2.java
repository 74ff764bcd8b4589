/*
 * Getter-only header node with title, subtitle, enabled and visible flags, and children as a raw
 * ImmutableList whose element type is unchecked.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemHeader2 extends GraphQlNodeMarker {
    String getTitle();

    String getSubtitle();

    boolean isEnabled();

    ImmutableList getChildren();

    boolean isVisible();
}
