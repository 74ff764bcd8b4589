package app.messaging;

/**
 * A GraphQL node with: entry key, entry enabled, entry detail, id, name.
 */
public interface EntryLike extends GraphQlNodeMarker {
    String getEntryKey();

    boolean isEntryEnabled();

    EntryDetailLike getEntryDetail();

    String getId();

    String getName();
}
