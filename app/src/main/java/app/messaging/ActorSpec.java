/*
 * An actor (or a thumbnail): its media holder, its sized media, whether it is present, its id and
 * its name. Its nodes read the first three under two names each (ActorNode8 and Thumbnail3 read one
 * key for each pair), so each hands on to its pair.
 */
package app.messaging;

public interface ActorSpec extends GraphQlNodeMarker {
    default ContextHolderA3 getMediaHolder() {
        return getBadge();
    }

    default ContextHolderA3 getBadge() {
        return getMediaHolder();
    }

    default SizedMediaSpec getSizedMedia() {
        return getSize();
    }

    default SizedMediaSpec getSize() {
        return getSizedMedia();
    }

    default boolean isPresent() {
        return isFeatured();
    }

    default boolean isFeatured() {
        return isPresent();
    }

    String getId();

    String getName();
}
