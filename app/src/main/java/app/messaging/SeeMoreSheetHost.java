/*
 * The friend requests mid-card page, that FriendRequestsMidCardController makes as its panel and
 * SeeMoreSheetHolder keeps; no caller in the build reads a member of it yet.
 */
package app.messaging;

public class SeeMoreSheetHost extends StoryCardPageFragment {
}
