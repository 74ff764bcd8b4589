package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * What callers read from StatsNodeB and ThemeGroup through this type; each implementer answers its
 * own fields and the rest read as empty.
 */
public interface StatsNodeBType {
    default EnumSentinels getStatsKind() {
        return null;
    }

    default int getCountA() {
        return 0;
    }

    default int getCountB() {
        return 0;
    }

    default int getCountC() {
        return 0;
    }

    default int getCountD() {
        return 0;
    }

    default boolean isEnabled() {
        return false;
    }

    default boolean hasCountA() {
        return false;
    }

    default boolean hasCountB() {
        return false;
    }

    default boolean hasCountC() {
        return false;
    }

    default boolean hasCountD() {
        return false;
    }

    default boolean hasEnabled() {
        return false;
    }

    default EnumSentinels getThemeType() {
        return null;
    }

    default ImmutableList getPrimaryColors() {
        return null;
    }

    default ImmutableList getSecondaryColors() {
        return null;
    }
}
