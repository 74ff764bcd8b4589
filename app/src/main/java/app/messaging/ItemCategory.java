/*
 * Category node with icon URL, folder, locale, integer rank, id and name.
 */
package app.messaging;

/**
 * Some implementers name the icon URL otherwise; getIconUrl falls through to that name
 * (null when an implementer gives none).
 */
public interface ItemCategory extends GraphQlNodeMarker {
    default String getIconUrl() { return getCategoryKey(); }
    default String getCategoryKey() { return null; }

    FolderRequest getFolder();

    String getLocale();

    int getRank();

    String getId();

    String getName();
}
