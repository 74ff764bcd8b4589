/*
 * A group node of a GraphQL model (a feed unit group, a named container, theme details); the tree
 * nodes that stand for it implement it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface GroupModel2 {
    /**
     * getConfig hands on to getFeedUnit, so an implementer that overrides only getFeedUnit answers
     * both names, while one that overrides only getConfig still returns null from getFeedUnit.
     */
    default FeedUnitModel2 getConfig() {
        return getFeedUnit();
    }

    default FeedUnitModel2 getFeedUnit() {
        return null;
    }

    default String getSlug() {
        return null;
    }

    /**
     * Lists default to null, not an empty list, so callers must check for null before iterating.
     */
    default ImmutableList getChildren() {
        return null;
    }

    default String getSummary() {
        return null;
    }

    default ImmutableList getValues() {
        return null;
    }

    /**
     * Sizes default to 0; only the matching has-method tells an unset size from a real zero.
     */
    default int getWidth() {
        return 0;
    }

    default int getHeight() {
        return 0;
    }

    default int getDepth() {
        return 0;
    }

    default int getSpacing() {
        return 0;
    }

    default boolean isRounded() {
        return false;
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

    default boolean hasSpacing() {
        return false;
    }

    /**
     * Paired with isRounded, so an unset flag and a false one can be told apart.
     */
    default boolean hasRounded() {
        return false;
    }

    default String getDescription() {
        return null;
    }

    default String getName() {
        return null;
    }

    /**
     * Defaults to null rather than an enum fallback value.
     */
    default EnumSentinels getThemeType() {
        return null;
    }
}
