package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: entry list, meta bundle, groups, footer, header, items. Each implementer
 * gives the members it reads; the others stay empty.
 */
public interface GroupHolder extends GraphQlNodeMarker {
    default EntryList getEntryList() {
        return null;
    }

    default SpanProvider4 getMetaBundle() {
        return null;
    }

    default ImmutableList getGroups() {
        return null;
    }

    default EntryList getFooter() {
        return null;
    }

    default SpanProvider4 getHeader() {
        return null;
    }

    default ImmutableList getItems() {
        return null;
    }
}
