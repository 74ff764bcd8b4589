package app.messaging;

/**
 * A GraphQL node with a label string and an enabled flag, which some models read as
 * getActionLabel / isEnabled and others as getCountText / isCounted (the same fields), so each
 * name hands on to its pair.
 */
public interface ActionBase2 extends GraphQlNodeMarker {
    default String getActionLabel() {
        return getCountText();
    }

    default String getCountText() {
        return getActionLabel();
    }

    default boolean isEnabled() {
        return isCounted();
    }

    default boolean isCounted() {
        return isEnabled();
    }
}
