/*
 * Holds mutable sticker state and records in changedFields the name of each field set through the
 * tracking setters. The StickerState constructor copies every field and gives this instance its
 * own HashSet of changed names. Setters copy the set before adding a name, so a set seen elsewhere
 * is not changed. Setting the same field again leaves the set as it is.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.HashSet;
import java.util.Set;

public final class EmptyRow {
    public ImmutableList failedStickerSectionIds;
    public boolean hasMoreSections;
    public boolean hasPromotedPacks;
    public boolean isRefreshing;
    public boolean isDirty;
    public ImmutableList promotedStickerPacks;
    public int nextPage;
    public boolean enabled;
    public String searchQuery;
    public String cursor;
    public ImmutableList stickerTabs;
    public int totalCount;
    public Set changedFields;

    public EmptyRow() {
        this.changedFields = new HashSet();
        this.enabled = true;
        // New instances start enabled, with empty query, cursor and tab list; the other lists stay
        // null and the numbers stay zero.
        this.searchQuery = "";
        this.cursor = "";
        this.stickerTabs = ImmutableList.of();
    }

    public EmptyRow(StickerState state) {
        this.changedFields = CollectionUtil.newSet();
        this.failedStickerSectionIds = state.failedStickerSectionIds;
        this.hasMoreSections = state.hasMoreSections;
        this.hasPromotedPacks = state.hasPromotedPacks;
        this.isRefreshing = state.isRefreshing;
        this.isDirty = state.isDirty;
        this.promotedStickerPacks = state.promotedStickerPacks;
        this.nextPage = state.nextPage;
        this.enabled = state.enabled;
        this.searchQuery = state.searchQuery;
        this.cursor = state.cursor;
        this.stickerTabs = state.stickerTabs;
        this.totalCount = state.totalCount;
        Set set = state.changedFields;
        this.changedFields = new HashSet(set);
    }

    public void setFailedStickerSectionIds(ImmutableList immutableList) {
        this.failedStickerSectionIds = immutableList;
        // A name already recorded needs no new copy, so a repeated set only replaces the value.
        if (this.changedFields.contains("failedStickerSectionIds")) {
            return;
        }
        // copy before adding so a set shared with another instance stays untouched
        HashSet hashSet = new HashSet(this.changedFields);
        this.changedFields = hashSet;
        hashSet.add("failedStickerSectionIds");
    }

    public void setPromotedStickerPacks(ImmutableList immutableList) {
        this.promotedStickerPacks = immutableList;
        if (this.changedFields.contains("promotedStickerPacks")) {
            return;
        }
        HashSet hashSet = new HashSet(this.changedFields);
        this.changedFields = hashSet;
        hashSet.add("promotedStickerPacks");
    }

    @NeverInline
    public void setStickerTabs(ImmutableList immutableList) {
        // Unlike the other setters, this one never adds "stickerTabs" to changedFields, and it
        // stores the value before checking it.
        this.stickerTabs = immutableList;
        NullChecks.checkNotNull(immutableList, "stickerTabs");
    }
}
