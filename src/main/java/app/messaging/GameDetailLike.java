/*
 * A view that GameDetailNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Every getter here is abstract, so a lambda cannot implement this interface. Adding a method
 * obliges each implementer, such as GameDetailNode, to add it too before the code compiles.
 */
public interface GameDetailLike {
    String getGameName();

    ImmutableList getDialogTypes();

    boolean isGameEnabled();

    String getGameUrl();

    GameDetailType getDetailType();

    ImmutableList getTagList();

    String getDescription();

    String getSummary();

    AchievementListLike getAchievementList();

    String getIconUrl();

    MediaKind4 getMediaKind();

    String getStatusText();

    String getProviderType();

    ImmutableList getAchievementNodes();

    String getCoverUrl();

    int getRank();

    ActionResultLike getActionResultNode();

    int getScore();

    ImmutableList getDialogTypeList();

    ToggleLike getToggleNode();

    ImmutableList getLeaderboardTags();

    ImmutableList getSkuIds();

    ImmutableList getPassThroughTypes();

    ImmutableList getGenericDialogTypes();

    CardListLike getCardList();

    ButtonLike getButtonNode();

    PlayerLike getPlayerNode();

    GameSessionKind getSessionKind();

    boolean isLive();

    boolean isPaused();

    boolean isFinished();

    String getRoomId();

    String getPlayerId();

    String getPlayerName();

    ImmutableList getExtraTags();

    boolean isAuthorized();

    boolean isRanked();

    boolean isPrivate();

    boolean isSpectating();

    boolean isHidden();

    boolean isPromoted();
}
