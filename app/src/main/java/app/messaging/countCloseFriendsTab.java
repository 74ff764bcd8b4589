/*
 * The close friends tab count of a graph node: its title bundle and its skip flag
 * (countCloseFriendsTabTree reads them from the tree). Its nodes read them under two names each
 * (MusicWrapper: song and flag, the same keys), so each hands on to its pair.
 */
package app.messaging;

public interface countCloseFriendsTab {
    default SongView getTitleBundle() {
        return getSong();
    }

    default SongView getSong() {
        return getTitleBundle();
    }

    default FlagView2 getSkipFlag() {
        return getFlag();
    }

    default FlagView2 getFlag() {
        return getSkipFlag();
    }
}
