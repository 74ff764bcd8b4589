/*
 * Gives typed access to one list node: its type string, count, first item, owner and entry
 * children. getItems rebuilds its result on every call, so each call returns new
 * CountedEntryWrapper objects rather than reusing earlier ones.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CountedEntryListWrapper extends BaseModel2 implements CountedEntryList {
    public CountedEntryListWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public String getType() {
        return this.node.getStringField(1402633315);
    }

    @Override
    public ImmutableList getItems() {
        AbstractCollection children = this.node.getNodeCollection(2141560437);
        // ListCopier2 creates the collection the wrappers are added to, given the children
        // collection.
        AbstractCollection builder = ListCopier2.createMutableCopy(children);
        Iterator<Object> it = children.iterator();
        while (it.hasNext()) {
            // Each child node is taken from the iterator through MessagingHelpers2 and then
            // wrapped.
            ElementNode child = MessagingHelpers2.nextElement(it);
            builder.add(new CountedEntryWrapper(child));
        }
        // ImmutableList.copyOf rejects null elements, so a null anywhere in the builder throws
        // NullPointerException.
        return ImmutableList.copyOf(builder);
    }

    @Override
    public NamedEntity7 getFirstItem() {
        // A missing child under this key gives a null first item rather than an empty wrapper.
        ElementNode child = this.node.getChildNode(3646);
        if (child == null) {
            return null;
        }
        return new NamedEntityWrapper(child);
    }

    @Override
    public int getCount() {
        return this.node.getIntField(-1313911455);
    }

    @Override
    public EntryOwner3 getOwner() {
        // The owner node comes from BaseModel2.getPrimaryTree instead of a child key; a null there
        // yields a null owner.
        ElementNode child = BaseModel2.getPrimaryTree(this);
        if (child == null) {
            return null;
        }
        return new EntryOwnerWrapper(child);
    }
}
