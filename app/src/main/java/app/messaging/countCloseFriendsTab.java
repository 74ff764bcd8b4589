/*
 * The close friends tab count of a graph node: its title bundle and its skip flag
 * (countCloseFriendsTabTree reads them from the tree).
 */
package app.messaging;

public interface countCloseFriendsTab {
    SongView getTitleBundle();

    FlagView2 getSkipFlag();
}
