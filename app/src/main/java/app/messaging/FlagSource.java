/*
 * A flag as the models and FlagInfo give it: its name, hint and icon, the time it runs from and to,
 * and whether it is enabled, visible, flagged or active. Each implementer gives the fields it has;
 * the others answer null/false/0.
 */
package app.messaging;

public interface FlagSource extends GraphQlNodeMarker {
    default String getName() {
        return null;
    }

    default String getHint() {
        return null;
    }

    default String getIcon() {
        return null;
    }

    default long getStartTime() {
        return 0;
    }

    default long getEndTime() {
        return 0;
    }

    default boolean isEnabled() {
        return false;
    }

    default boolean isVisible() {
        return false;
    }

    default boolean isFlagged() {
        return false;
    }

    default boolean isActive() {
        return false;
    }

    default boolean hasActive() {
        return false;
    }
}
