package com.meta.hatch.model;

import java.util.Objects;

/**
 * One item of an idea card: its id, kind and title, with an optional summary, build summary,
 * detailed description, preview image and note. IdeaWidgetItemDataSerializer reads and writes it.
 */
public final class IdeaWidgetItemData {
    public String id;
    public String kind;
    public String title;
    public String summary;
    public String buildSummary;
    public String detailDescription;
    public String previewImageUrl;
    public String note;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdeaWidgetItemData)) {
            return false;
        }
        IdeaWidgetItemData that = (IdeaWidgetItemData) other;
        return Objects.equals(id, that.id) && Objects.equals(kind, that.kind) && Objects.equals(title, that.title)
                && Objects.equals(summary, that.summary) && Objects.equals(buildSummary, that.buildSummary)
                && Objects.equals(detailDescription, that.detailDescription)
                && Objects.equals(previewImageUrl, that.previewImageUrl) && Objects.equals(note, that.note);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, kind, title, summary, buildSummary, detailDescription, previewImageUrl, note);
    }

    @Override
    public String toString() {
        return "IdeaWidgetItemData(id=" + id + ", kind=" + kind + ", title=" + title + ")";
    }
}
