package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with a media list, a media type, a tag list and a layout type. Some models read
 * them as getMediaList, getMediaType, getTagList and getLayoutType, others as getPillLabels,
 * getPillStyle, getPillIcons and getPillKind (the same fields, by key), so each name hands on to
 * its pair.
 */
public interface ListingMediaFieldsB extends GraphQlNodeMarker {
    default ImmutableList getMediaList() {
        return getPillLabels();
    }

    default ImmutableList getPillLabels() {
        return getMediaList();
    }

    default LevelEnum getMediaType() {
        return getPillStyle();
    }

    default LevelEnum getPillStyle() {
        return getMediaType();
    }

    default ImmutableList getTagList() {
        return getPillIcons();
    }

    default ImmutableList getPillIcons() {
        return getTagList();
    }

    default LayoutEnum getLayoutType() {
        return getPillKind();
    }

    default LayoutEnum getPillKind() {
        return getLayoutType();
    }
}
