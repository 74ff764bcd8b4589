/*
 * Exposes one thread summary as typed accessors over the single ElementNode held by BaseModel2.
 * Scalar getters read string, boolean, enum and string-list fields by integer key. Object getters
 * wrap an optional child node in its own model type, and list getters wrap every child in a
 * per-item model. Each call reads the node again and nothing is stored here, so the accessors can
 * be called in any order and any number of times.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThreadSummary9 extends BaseModel2 implements ProfileRootLike {
    @Override
    public ImmutableList getItems() {
        // The items are built by walking the source collection in iteration order.
        // ListCopier2.createList makes the target from that collection, MessagingHelpers2.nextNode
        // yields each child, and each child is wrapped in a new ThreadSummaryItem.
        AbstractCollection collection = this.node.getList(-503707392);
        AbstractCollection items = ListCopier2.createList(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode child = MessagingHelpers2.nextNode(iterator);
            items.add(new ThreadSummaryItem(child));
        }
        // copyOf gives callers a list they cannot modify. Every element is a freshly created
        // wrapper, so Guava's rejection of null elements is never triggered here.
        return ImmutableList.copyOf(items);
    }

    @Override
    public ProfileLikeB getPrimaryMedia() {
        // A missing child maps to null rather than an empty Entity2, so callers must null-check.
        // getPreview, getOwner, getThumbnail and getCover follow the same rule, each with its own
        // key and wrapper type.
        ElementNode child = this.node.getNode(1554253136);
        if (child != null) {
            return new Entity2(child);
        }
        return null;
    }

    @Override
    public String getTitle() {
        return this.node.getString(-1800036138);
    }

    @Override
    public String getDescription() {
        return this.node.getString(1145934484);
    }

    @Override
    public String getLabel() {
        return this.node.getString(526820757);
    }

    @Override
    public SettingsLike getPreview() {
        ElementNode child = this.node.getNode(-367446370);
        if (child != null) {
            return new Settings4(child);
        }
        return null;
    }

    @Override
    public OwnerLike getOwner() {
        ElementNode child = this.node.getNode(-307294120);
        if (child != null) {
            return new Option4(child);
        }
        return null;
    }

    @Override
    public String getColor() {
        return this.node.getString(76736969);
    }

    @Override
    public ImmutableList getMembers() {
        // Works like getItems but reads a different list key and wraps each child as a
        // ThreadSummaryMember.
        AbstractCollection collection = this.node.getList(264021329);
        AbstractCollection members = ListCopier2.createList(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode child = MessagingHelpers2.nextNode(iterator);
            members.add(new ThreadSummaryMember(child));
        }
        return ImmutableList.copyOf(members);
    }

    @Override
    public ActionLikeB getThumbnail() {
        ElementNode child = this.node.getNode(-1068583940);
        if (child != null) {
            return new Choice(child);
        }
        return null;
    }

    @Override
    public LabelLike getCover() {
        ElementNode child = this.node.getNode(751218805);
        if (child != null) {
            return new Hint(child);
        }
        return null;
    }

    @Override
    public ImmutableList getTags() {
        return this.node.getStringList(109264468);
    }

    @Override
    public LevelEnum2 getStatus() {
        // getEnum returns a general type, so the result is cast back to LevelEnum2.
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the default; getKind does the same with
        // CategoryEnum.
        return (LevelEnum2) this.node.getEnum(1799476391, LevelEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean isMuted() {
        return this.node.getBoolean(-61139396);
    }

    @Override
    public boolean isArchived() {
        return this.node.getBoolean(619055559);
    }

    @Override
    public boolean isPinned() {
        return this.node.getBoolean(-1452525826);
    }

    @Override
    public String getSummary() {
        return this.node.getString(-665663753);
    }

    @Override
    public ProfileContainerLike getDetails() {
        // Unlike the other object getters, this one does not look up a key on this node. The child
        // comes from MessengerUtils.getPrimaryTree, and the method returns null when that helper
        // finds nothing.
        ElementNode primaryTree = MessengerUtils.getPrimaryTree(this);
        if (primaryTree != null) {
            return new Preferences(primaryTree);
        }
        return null;
    }

    @Override
    public CategoryEnum getKind() {
        return (CategoryEnum) this.node.getEnum(1355779168, CategoryEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * Checks whether the key that isPinned reads is present. This lets callers tell an unset
     * pinned flag apart from whatever getBoolean returns for it.
     */
    @Override
    public boolean hasPinnedField() {
        return this.node.hasFieldValue(-1452525826);
    }

    public ThreadSummary9(ElementNode elementNode) {
        super(elementNode);
    }
}
