/*
 * The avatar home group that AvatarHomeGroup implements: its home card, pivot links, goal and
 * social world.
 */
package app.messaging;

public interface AvatarHomeGroupModel {
    AvatarHomeCardModel getHomeCard();

    PivotLinkCollectionModel getPivotLinks();

    HorizonGoalModel getGoal();

    SocialVrWorldModel getSocialWorld();
}
