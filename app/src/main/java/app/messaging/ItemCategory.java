/*
 * Category node with icon URL, folder, locale, integer rank, id and name.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ItemCategory extends GraphQlNodeMarker {
    default String getIconUrl() { return getCategoryKey(); }
    default String getCategoryKey() { return null; }

    default FolderRequest getFolder() { return getKind(); }
    default FolderRequest getKind() { return getFolderRequest(); }
    default FolderRequest getFolderRequest() { return null; }

    default String getLocale() { return getCategoryLabel(); }
    default String getCategoryLabel() { return null; }

    default int getRank() { return getItemCount(); }
    default int getItemCount() { return 0; }

    String getId();

    String getName();
}
