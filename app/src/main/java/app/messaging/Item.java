package app.messaging;

/**
 * A GraphQL item node with: composer or action holder, type name, display name, id, count, entry
 * type.
 */
public interface Item extends GraphQlNodeMarker {
    default SpanProvider6 getComposer() {
        return null;
    }

    default SpanProvider6 getActionHolder() {
        return null;
    }

    default String getTypeName() {
        return null;
    }

    default String getDisplayName() {
        return null;
    }

    default String getId() {
        return null;
    }

    default int getCount() {
        return 0;
    }

    default EntryType getEntryType() {
        return getTone();
    }

    default EntryType getTone() {
        return null;
    }
}
