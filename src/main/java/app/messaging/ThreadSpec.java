/*
 * Exposes one node's counts, timestamps, scores, flags, text and three raw lists, story header,
 * actions and footer specs, and label, link, media-attachment and int-holder children.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ThreadSpec extends GraphNode {
    int getCountA();
    int getCountB();
    ImmutableList getItems();
    long getTimestamp();
    IntStringIntHolder getIntHolder();
    boolean isFlagA();
    StoryFooterSpec getStoryFooterSpec();
    ImmutableList getItemsB();
    StoryActionsSpec getStoryActionsSpec();
    StoryHeaderSpec getStoryHeaderSpec();
    NoteKind getNoteKind();
    LabelHolder getLabelHolder();
    MediaAttachmentsSpec getMediaAttachments();
    double getScore();
    double getScoreB();
    String getText();
    ImmutableList getItemsC();
    String getFirst();
    NoteVisibility getNoteVisibility();
    LinkHolderSpec getLinkHolderSpec();
    boolean isFlagB();
    /**
     * A second long beside getTimestamp, with the two read separately and no order between them
     * enforced.
     */
    long getCreationTime();
    String getId();
}
