package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with a media list, a level, a tag list and a layout. Element models read them as
 * getMediaList, getMediaType, getTagList and getLayoutType, tree models as getNames, getLevel,
 * getValues and getMode (the same fields, by key), so each name hands on to its pair.
 */
public interface Level extends GraphQlNodeMarker {
    default ImmutableList getMediaList() {
        return getNames();
    }

    default ImmutableList getNames() {
        return getMediaList();
    }

    default LevelEnum getMediaType() {
        return getLevel();
    }

    default LevelEnum getLevel() {
        return getMediaType();
    }

    default ImmutableList getTagList() {
        return getValues();
    }

    default ImmutableList getValues() {
        return getTagList();
    }

    default LayoutEnum getLayoutType() {
        return getMode();
    }

    default LayoutEnum getMode() {
        return getLayoutType();
    }
}
