/*
 * The interface that BadgeStatus implements and BadgeWrapper4 returns, with the method it overrides.
 */
package app.messaging;

public interface BadgeStatusModel {
    ModeEnum2 getBadgeState();
}
