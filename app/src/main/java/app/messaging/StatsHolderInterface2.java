package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getStats and others as asMusicSong (the
 * same field), so each name hands on to the other.
 */
public interface StatsHolderInterface2 extends GraphQlNodeMarker {
    default DetailInterface2 getStats() {
        return asMusicSong();
    }

    default DetailInterface2 asMusicSong() {
        return getStats();
    }
}
