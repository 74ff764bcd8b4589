/*
 * Models a group of captions: header and subheader strings, a hidden flag with a presence check,
 * an optional TypedEntryModel child, and a list of CaptionModel wrappers rebuilt on each
 * getEntries call. Optional children come back null when missing rather than as empty models.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * A group of {@link Caption}s with header, subheader, hidden flag, and an optional typed entry.
 */
public final class EntryGroupModel extends BaseModel2 implements EntryGroup {

    @Override
    public String getHeader() {
        return tree.getStringField(-303550220);
    }

    @Override
    public ImmutableList getEntries() {
        AbstractCollection collection = tree.getTreeList(1676273057);
        AbstractCollection copier = ListCopier2.newArrayList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copier.add(new CaptionModel(node));
        }
        return ImmutableList.copyOf(copier);
    }

    @Override
    public TypedEntry2 getEntry() {
        // A missing entry child yields null, so callers of getEntry must check before use.
        ElementNode node = tree.getTreeField(-1709612900);
        TypedEntry2 result = null;
        if (node != null) {
            result = new TypedEntryModel(node);
        }
        return result;
    }

    @Override
    public String getSubheader() {
        return tree.getStringField(2117091065);
    }

    @Override
    public boolean isHidden() {
        return tree.getBooleanField(-1083124733);
    }

    @Override
    public boolean hasHidden() {
        // Reads presence of the same field that isHidden reads, so callers can tell an unset flag
        // from one stored as false before relying on isHidden.
        return tree.hasFieldValue(-1083124733);
    }

    public EntryGroupModel(ElementNode node) {
        super(node);
    }
}
