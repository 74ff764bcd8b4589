/*
 * Raw item list beside a separate int count, text and a NoteVisibility value.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ReactionHolder extends GraphNode {
    ImmutableList getItems();
    int getCount();
    NoteVisibility getReactionVisibility();
    String getText();
}
