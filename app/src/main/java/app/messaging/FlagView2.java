package app.messaging;

/**
 * A GraphQL node with one flag, which some models read as isVisible (FlagNode35) and others as
 * isSkippable (FlagView2Tree): the same key, so each name hands on to the other.
 */
public interface FlagView2 extends GraphQlNodeMarker {
    default boolean isVisible() {
        return isSkippable();
    }

    default boolean isSkippable() {
        return isVisible();
    }
}
