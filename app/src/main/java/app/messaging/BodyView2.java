/*
 * The body of a story or a details node (a thumbnail's image, a card's body, a details model's details).
 * Its two views (RootNode8, StoryNode14) read different fields and declare their own getters.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface BodyView2 {
    default ImmutableList getActionList() { return null; }
    default long getCreationTime() { return 0L; }
    default ImmutableList getEnumValues() { return null; }
    default CountedListNode4Interface getGroupsList() { return null; }
    default NameNode15Interface getHeaderNode() { return null; }
    default ItemsListNodeInterface getItemsList() { return null; }
    default LabelNode28Interface getLabelNode() { return null; }
    default LinkNode47Interface getLinkNode() { return null; }
    default NamedWrapperNodeInterface getNamedNode() { return null; }
    default EntryListType getPrimaryAction() { return null; }
    default int getStatusCode() { return 0; }
    default String getStatusText() { return null; }
    default SubtitleNode9Interface getSubtitleNode() { return null; }
    default String getSummary() { return null; }
    default ImmutableList getTagList() { return null; }
    default ImmutableList getTextList() { return null; }
    default boolean hasCreationTime() { return false; }
    default boolean hasStatusCode() { return false; }

    default ColorInterface getColorInfo() {
        return null;
    }

    default StoryAttachmentNode2Interface getStoryAttachment() {
        return null;
    }

    default MediaWrapperNode3Interface getMediaNode() {
        return null;
    }
}
