/*
 * Catalog node with lettered title, rank, note, path, count and label getters, a raw tag list,
 * catalog code, info, count and bounds, five catalog state flags, and an id.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemCatalog extends GraphQlNodeMarker {
    String getTitleA();

    String getTitleB();

    String getTitleC();

    ImmutableList getTags();

    int getRankA();

    int getRankB();

    String getNoteA();

    String getNoteB();

    String getNoteC();

    String getNoteD();

    String getNoteE();

    String getPathA();

    String getPathB();

    String getPathC();

    /**
     * Raw ImmutableList alongside the single-String getPathA to getPathC; nothing in this
     * interface relates the list to those three getters.
     */
    ImmutableList getPathList();

    int getCountA();

    int getCountB();

    default String getLabelA() {
        return null;
    }

    String getLabelB();

    String getLabelC();

    String getLabelD();

    String getLabelE();

    String getCatalogCode();

    CatalogInfo getCatalogInfo();

    int getCatalogCount();

    CatalogBounds getCatalogBounds();

    boolean isCatalogOpen();

    boolean isCatalogVisible();

    boolean isCatalogFeatured();

    boolean isCatalogArchived();

    boolean isCatalogEnabled();

    String getId();

    default String getAlternateLabel() {
        return null;
    }
}
