/*
 * Category node with icon URL, folder, locale, integer rank, id and name.
 */
package app.messaging;

public interface ItemCategory extends GraphQlNodeMarker {
    String getIconUrl();

    FolderRequest getFolder();

    String getLocale();

    int getRank();

    String getId();

    String getName();
}
