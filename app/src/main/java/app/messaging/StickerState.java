/*
 * The sticker tray's state that EmptyRow is edited from: the tabs, sections and promoted packs,
 * the paging and refresh flags, the search query and cursor, and the names of the fields that were
 * set (changedFields). It is made from an EmptyRow, taking each of its fields.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.Set;

public final class StickerState {
    public final ImmutableList failedStickerSectionIds;
    public final boolean hasMoreSections;
    public final boolean hasPromotedPacks;
    public final boolean isRefreshing;
    public final boolean isDirty;
    public final ImmutableList promotedStickerPacks;
    public final int nextPage;
    public final boolean enabled;
    public final String searchQuery;
    public final String cursor;
    public final ImmutableList stickerTabs;
    public final int totalCount;
    public final Set changedFields;

    public StickerState(EmptyRow row) {
        this.failedStickerSectionIds = row.failedStickerSectionIds;
        this.hasMoreSections = row.hasMoreSections;
        this.hasPromotedPacks = row.hasPromotedPacks;
        this.isRefreshing = row.isRefreshing;
        this.isDirty = row.isDirty;
        this.promotedStickerPacks = row.promotedStickerPacks;
        this.nextPage = row.nextPage;
        this.enabled = row.enabled;
        this.searchQuery = row.searchQuery;
        this.cursor = row.cursor;
        this.stickerTabs = row.stickerTabs;
        this.totalCount = row.totalCount;
        this.changedFields = row.changedFields;
    }
}
