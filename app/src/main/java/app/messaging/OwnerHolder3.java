package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * What callers read from GameInfoConnection and TypeNode2 through this type; each implementer
 * answers its own fields and the rest read as empty.
 */
public interface OwnerHolder3 {
    default ImmutableList getGames() {
        return null;
    }

    default MatchResult2 getSortOrder() {
        return null;
    }

    default MatchType getFilter() {
        return null;
    }

    default EnumSentinels getKind() {
        return null;
    }

    default String getTypeName() {
        return null;
    }

    default String getTypeLabel() {
        return null;
    }
}
