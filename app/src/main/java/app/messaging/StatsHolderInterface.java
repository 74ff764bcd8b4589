package app.messaging;

/**
 * A GraphQL node with a music song detail and its flags, which some models read as getStats /
 * getMetadata and others as asMusicSong / getFlags (the same fields, in that order), so each name
 * hands on to its pair.
 */
public interface StatsHolderInterface extends GraphQlNodeMarker {
    default DetailInterface getStats() {
        return asMusicSong();
    }

    default DetailInterface asMusicSong() {
        return getStats();
    }

    default ToggleInterface getMetadata() {
        return getFlags();
    }

    default ToggleInterface getFlags() {
        return getMetadata();
    }
}
