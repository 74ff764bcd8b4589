/*
 * Serves as the root view of a story item, with typed accessors over one GraphQLTreeNode. Child
 * objects come back through several inherited lookups: cached reinterprets for some views, cached
 * nullable trees for optional children, cached tree lists and an enum list for repeated fields,
 * and static helpers for a few others. The status code and creation time each have a has-check on
 * the same key. Every accessor casts the generic result to the interface the caller sees, so each
 * built class must implement that interface or the cast throws.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StoryNode14 extends GraphQLTreeNode implements BodyView2 {
    public StoryNode14(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ColorInterface getColorInfo() {
        return (ColorInterface) super.getCachedReinterpret(-564084682, TagListWrapper4.class, 1268462945);
    }

    @Override
    public VideoInfoSource getImageSet() {
        return (VideoInfoSource) super.getCachedReinterpret(1345027844, ImageSetNode2.class, -1565854999);
    }

    @Override
    public ImmutableList getTagList() {
        // The elements are built as NamedEntity3; the ImmutableList is returned raw, so callers
        // must cast each element themselves.
        return super.getCachedTreeList(-1422944994, NamedEntity3.class, -1320284053);
    }

    @Override
    public EntryListType getPrimaryAction() {
        return (EntryListType) super.getCachedNullableTree(-2008524943, EntryList9.class, -689129632);
    }

    @Override
    public StorySource getMenu() {
        return (StorySource) super.getCachedNullableTree(-1842344294, FeedItemNode5.class, 327994796);
    }

    @Override
    public ImmutableList getActionList() {
        // Unlike the other lists, this one goes through the static getStaticTreeList helper with
        // this node passed explicitly, and it builds ActorLinkNode entries.
        return GraphQLTreeNode.getStaticTreeList(this, ActorLinkNode.class, -828008931);
    }

    @Override
    public ImmutableList getTextList() {
        return super.getCachedTreeList(-1374242613, TitleTextNode3.class, 1209185989);
    }

    @Override
    public NameNode15Interface getHeaderNode() {
        return (NameNode15Interface) super.getCachedNullableTree(-589485252, NameNode15.class, -293872155);
    }

    @Override
    public SubtitleNode9Interface getSubtitleNode() {
        return (SubtitleNode9Interface) super.getCachedNullableTree(-2020953226, SubtitleNode9.class, 1155689003);
    }

    @Override
    public StoryAttachmentNode2Interface getStoryAttachment() {
        // Read through CommonHelpers.getCachedTreeValue with this node passed in, instead of an
        // inherited lookup; the child is built as StoryAttachmentNode2.
        return (StoryAttachmentNode2Interface) CommonHelpers.getCachedTreeValue(this, StoryAttachmentNode2.class, 1500252297);
    }

    @Override
    public MediaWrapperNode3Interface getMediaNode() {
        return (MediaWrapperNode3Interface) super.getCachedNullableTree(776958709, MediaWrapperNode3.class, 996303774);
    }

    @Override
    public ItemsListNodeInterface getItemsList() {
        return (ItemsListNodeInterface) super.getCachedNullableTree(954925063, ItemsListNode.class, 1789605144);
    }

    @Override
    public int getStatusCode() {
        // hasStatusCode uses this same key, so call it first when a missing status must be told
        // apart from a stored value.
        return super.getIntValue(852856494);
    }

    @Override
    public String getStatusText() {
        return super.getCachedNullableString(-391211750);
    }

    @Override
    public NamedWrapperNodeInterface getNamedNode() {
        return (NamedWrapperNodeInterface) super.getCachedNullableTree(1971977949, NamedWrapperNode.class, 1627154098);
    }

    @Override
    public ImmutableList getEnumValues() {
        // The list reader gets StoryTag.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its second argument,
        // which ties the list's elements to the StoryTag enum.
        return super.getCachedEnumList(-373843937, StoryTag.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public LinkNode47Interface getLinkNode() {
        return (LinkNode47Interface) super.getCachedNullableTree(-1071752347, LinkNode47.class, -1742982486);
    }

    @Override
    public LabelNode28Interface getLabelNode() {
        // Uses getNestedTree with only a class and a key, unlike the three-argument cached lookups
        // used for the other children.
        return (LabelNode28Interface) super.getNestedTree(LabelNode28.class, -1612704810);
    }

    @Override
    public String getTitle() {
        return super.getCachedNullableString(1270488759);
    }

    @Override
    public CountedListNode4Interface getGroupsList() {
        return (CountedListNode4Interface) super.getCachedNullableTree(912705522, CountedListNode4.class, 577477161);
    }

    @Override
    public String getSummary() {
        return super.getCachedNullableString(1758469831);
    }

    @Override
    public boolean hasCreationTime() {
        return super.hasFieldValue(1932333101);
    }

    @Override
    public boolean hasStatusCode() {
        return super.hasFieldValue(852856494);
    }

    @Override
    public long getCreationTime() {
        // Shares its key with hasCreationTime; the value comes back as a long from the inherited
        // time reader.
        return super.getTimeValue(1932333101);
    }

    @Override
    public String getId() {
        return super.getIdField();
    }
}
