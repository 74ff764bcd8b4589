/*
 * Holds one idea card as nineteen public mutable fields with value semantics. The no-argument
 * constructor leaves every field null or false for the serializer to fill, and the full
 * constructor sets all of them at once. childSerializers has one slot per field in declaration
 * order. equals and hashCode cover every field, while toString prints only some. Adding, removing
 * or reordering a field means updating the constructor, equals, hashCode and the childSerializers
 * slots together.
 */
package com.meta.hatch.model;

import app.messaging.IdeaWidgetItemDataSerializer;
import app.messaging.LazyValue;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * An idea card the agent shows in chat: its ids and kind, the texts of the card, its items and
 * tags, whether it offers a "do it" button, and how it may be shared. IdeaWidgetDataSerializer
 * reads and writes it; ideaId, id, kind, title and summary are required there.
 */
public final class IdeaWidgetData {
    /** Serializers of the elements that need one made for them: items (15) and tags (16). */
    public static final LazyValue[] childSerializers = {
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        new LazyValue(() -> BuiltinSerializersKt.ListSerializer(IdeaWidgetItemDataSerializer.INSTANCE)),
        new LazyValue(() -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)),
        null, null
    };

    public String ideaId;
    public String id;
    public String kind;
    public String title;
    public String summary;
    public String rationale;
    public String categoryLabel;
    public String dateLabel;
    public String lane;
    public String previewImageUrl;
    public String iconUrl;
    public String iconMimeType;
    public String installMarkdown;
    public String createdAt;
    public String updatedAt;
    /**
     * The constructor stores the given list as it is, without copying it. On a decoded card it
     * holds what IdeaWidgetItemDataSerializer produces, through slot 15.
     */
    public List items;
    /**
     * Decoded through the string list serializer in slot 16, so its elements are Strings.
     */
    public List tags;
    /**
     * False on a card built with the no-argument constructor until something sets it.
     */
    public boolean showDoItButton;
    /**
     * This is the last field (slot 18) but the first constructor parameter.
     */
    public IdeaSharing sharing;

    /** An empty one, filled field by field (as the serializer does). */
    public IdeaWidgetData() {
    }

    /**
     * The parameters do not follow the field order. sharing comes first, then the fifteen Strings
     * in field order, the two lists and the flag. Two adjacent String arguments can be swapped
     * without a compile error.
     */
    public IdeaWidgetData(IdeaSharing sharing, String ideaId, String id, String kind, String title, String summary,
            String rationale, String categoryLabel, String dateLabel, String lane, String previewImageUrl,
            String iconUrl, String iconMimeType, String installMarkdown, String createdAt, String updatedAt,
            List items, List tags, boolean showDoItButton) {
        this.sharing = sharing;
        this.ideaId = ideaId;
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.summary = summary;
        this.rationale = rationale;
        this.categoryLabel = categoryLabel;
        this.dateLabel = dateLabel;
        this.lane = lane;
        this.previewImageUrl = previewImageUrl;
        this.iconUrl = iconUrl;
        this.iconMimeType = iconMimeType;
        this.installMarkdown = installMarkdown;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.items = items;
        this.tags = tags;
        this.showDoItButton = showDoItButton;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This check also rejects null, because instanceof is false for it. The class is final, so
        // no subclass can break symmetry.
        if (!(other instanceof IdeaWidgetData)) {
            return false;
        }
        IdeaWidgetData that = (IdeaWidgetData) other;
        // The flag is checked first. Objects.equals lets two nulls match, the lists compare
        // element by element, and sharing relies on IdeaSharing's own equals.
        return showDoItButton == that.showDoItButton
                && Objects.equals(ideaId, that.ideaId)
                && Objects.equals(id, that.id)
                && Objects.equals(kind, that.kind)
                && Objects.equals(title, that.title)
                && Objects.equals(summary, that.summary)
                && Objects.equals(rationale, that.rationale)
                && Objects.equals(categoryLabel, that.categoryLabel)
                && Objects.equals(dateLabel, that.dateLabel)
                && Objects.equals(lane, that.lane)
                && Objects.equals(previewImageUrl, that.previewImageUrl)
                && Objects.equals(iconUrl, that.iconUrl)
                && Objects.equals(iconMimeType, that.iconMimeType)
                && Objects.equals(installMarkdown, that.installMarkdown)
                && Objects.equals(createdAt, that.createdAt)
                && Objects.equals(updatedAt, that.updatedAt)
                && Objects.equals(items, that.items)
                && Objects.equals(tags, that.tags)
                && Objects.equals(sharing, that.sharing);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal cards get equal hashes. Each
        // call boxes the flag and builds a new varargs array.
        return Objects.hash(ideaId, id, kind, title, summary, rationale, categoryLabel, dateLabel, lane,
                previewImageUrl, iconUrl, iconMimeType, installMarkdown, createdAt, updatedAt, items, tags,
                showDoItButton, sharing);
    }

    @Override
    public String toString() {
        // Prints nine of the nineteen fields and leaves out rationale, the labels, the image and
        // icon fields, installMarkdown, the timestamps and sharing. Two different cards can
        // therefore print alike.
        return "IdeaWidgetData(ideaId=" + ideaId + ", id=" + id + ", kind=" + kind + ", title=" + title
                + ", summary=" + summary + ", lane=" + lane + ", items=" + items + ", tags=" + tags
                + ", showDoItButton=" + showDoItButton + ")";
    }
}
