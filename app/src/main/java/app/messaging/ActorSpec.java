/*
 * A node with: media holder, badge, present and featured.
 * Its nodes read getMediaHolder/getBadge, isPresent/isFeatured under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface ActorSpec extends GraphQlNodeMarker {
    default ContextHolderA3 getMediaHolder() {
        return getBadge();
    }

    default ContextHolderA3 getBadge() {
        return getMediaHolder();
    }

    default boolean isPresent() {
        return isFeatured();
    }

    default boolean isFeatured() {
        return isPresent();
    }
}
