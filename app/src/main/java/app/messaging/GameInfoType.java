package app.messaging;

/**
 * A game's details as the game list model reads them (GameInfoDetails): name, link, icon, player
 * range, type and platform, with whether each field is present and set.
 */
public interface GameInfoType {
    String getGameName();

    String getGameUrl();

    String getGameIconUrl();

    int getPlayerMin();

    MatchRank getGameType();

    int getPlayerMax();

    MatchResult2 getPlatform();

    boolean hasGameName();

    boolean hasGameUrl();

    boolean hasGameIconUrl();

    boolean hasPlayerMin();

    boolean hasPlayerMax();

    boolean isGameNameSet();

    boolean isGameUrlSet();

    boolean isGameIconUrlSet();
}
