package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: read header, read calendar, read list, read url, read title, type name,
 * media container, media node, media wrapper, media id, media caption, title, subtitle, caption,
 * count, integers, offset, limit, has count, has offset, has limit, summary, headline, footer,
 * badge, icon, tags, color, link, url, width, sizes, height, depth, has width, has height, has
 * depth, alt text, tooltip, prefix, suffix, hint, enabled, has enabled, locale, region, kind,
 * priority, state, mode, has priority, category. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface MediaDetails extends GraphQlNodeMarker {
    default TextWrapperProvider readHeader() {
        return null;
    }

    default ListHolder4 readCalendar() {
        return null;
    }

    default LinkProvider readList() {
        return null;
    }

    default String readUrl() {
        return null;
    }

    default String readTitle() {
        return null;
    }

    default String getTypeName() {
        return null;
    }

    default TextWrapperProvider getMediaContainer() {
        return null;
    }

    default MediaNodeHolder2 getMediaNode() {
        return null;
    }

    default LinkProvider getMediaWrapper() {
        return null;
    }

    default String getMediaId() {
        return null;
    }

    default String getMediaCaption() {
        return null;
    }

    default String getTitle() {
        return null;
    }

    default String getSubtitle() {
        return null;
    }

    default String getCaption() {
        return null;
    }

    default int getCount() {
        return 0;
    }

    default ImmutableList getIntegers() {
        return null;
    }

    default int getOffset() {
        return 0;
    }

    default int getLimit() {
        return 0;
    }

    default boolean hasCount() {
        return false;
    }

    default boolean hasOffset() {
        return false;
    }

    default boolean hasLimit() {
        return false;
    }

    default String getSummary() {
        return null;
    }

    default String getHeadline() {
        return null;
    }

    default String getFooter() {
        return null;
    }

    default String getBadge() {
        return null;
    }

    default String getIcon() {
        return null;
    }

    default ImmutableList getTags() {
        return null;
    }

    default String getColor() {
        return null;
    }

    default String getLink() {
        return null;
    }

    default String getUrl() {
        return null;
    }

    default int getWidth() {
        return 0;
    }

    default ImmutableList getSizes() {
        return null;
    }

    default int getHeight() {
        return 0;
    }

    default int getDepth() {
        return 0;
    }

    default boolean hasWidth() {
        return false;
    }

    default boolean hasHeight() {
        return false;
    }

    default boolean hasDepth() {
        return false;
    }

    default String getAltText() {
        return null;
    }

    default String getTooltip() {
        return null;
    }

    default String getPrefix() {
        return null;
    }

    default String getSuffix() {
        return null;
    }

    default String getHint() {
        return null;
    }

    default boolean isEnabled() {
        return false;
    }

    default boolean hasEnabled() {
        return false;
    }

    default String getLocale() {
        return null;
    }

    default String getRegion() {
        return null;
    }

    default ItemKind getKind() {
        return null;
    }

    default int getPriority() {
        return 0;
    }

    default ItemState getState() {
        return null;
    }

    default ItemMode getMode() {
        return null;
    }

    default boolean hasPriority() {
        return false;
    }

    default String getCategory() {
        return null;
    }
}
