/*
 * The interface that StoryNode12 implements under the name StoryNode, which the first commit also
 * gives to a class (StoryNode.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface StoryNode17 {
    AttachmentInfo6 getAttachmentInfo();
    ImmutableList getAttachments();
    ImmutableList getComments();
    ImmutableList getReactions();
    ItemList12 getItemList();
    LinkInfo9 getLinkInfo();
    MediaContainer getMediaContainer();
    NamedLeaf22 getSummary();
    Profile getOwner();
    SpanListParent getAudience();
    StoryRoot getPrimaryAction();
    String getId();
    String getPermalink();
    String getSortKey();
    String getStoryType();
    TextBlock7 getTextBlock();
    Thumbnail7 getThumbnailBlock();
    boolean hasComments();
    boolean hasViewer();
    int getViewCount();
    long getCreationTime();
}
