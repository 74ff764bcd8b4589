package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with a list of entries, which some models read as getEntries (EntryList11) and
 * others as getGroupEntries (GroupsListNode): each name hands on to the other.
 */
public interface AudioModel2 extends GraphQlNodeMarker {
    default ImmutableList getEntries() {
        return getGroupEntries();
    }

    default ImmutableList getGroupEntries() {
        return getEntries();
    }
}
