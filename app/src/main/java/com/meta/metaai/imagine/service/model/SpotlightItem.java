package com.meta.metaai.imagine.service.model;

import java.util.List;
import java.util.Objects;

/**
 * One spotlight entry of the imagine surface: its id, title and description, its images and
 * videos, whether it shows the flash badge and is pinned, and the suggestions shown above and
 * below it. Two items are equal when all of these are.
 */
public final class SpotlightItem {
    public String id;
    public String title;
    public String description;
    public List images;
    public List videos;
    public boolean showFlashBadge;
    public boolean isPinned;
    public List suggestionsTop;
    public List suggestionsBottom;

    public SpotlightItem() {
    }

    public SpotlightItem(String title, String description, List images, List videos, boolean showFlashBadge) {
        this.title = title;
        this.description = description;
        this.images = images;
        this.videos = videos;
        this.showFlashBadge = showFlashBadge;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpotlightItem)) {
            return false;
        }
        SpotlightItem other = (SpotlightItem) obj;
        return this.showFlashBadge == other.showFlashBadge
                && this.isPinned == other.isPinned
                && Objects.equals(this.id, other.id)
                && Objects.equals(this.title, other.title)
                && Objects.equals(this.description, other.description)
                && Objects.equals(this.images, other.images)
                && Objects.equals(this.videos, other.videos)
                && Objects.equals(this.suggestionsTop, other.suggestionsTop)
                && Objects.equals(this.suggestionsBottom, other.suggestionsBottom);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.title, this.description, this.images, this.videos,
                this.showFlashBadge, this.isPinned, this.suggestionsTop, this.suggestionsBottom);
    }
}
