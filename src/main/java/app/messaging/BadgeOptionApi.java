/*
 * A view that BadgeOption implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface BadgeOptionApi {
    BadgeType getBadgeType();

    String getBadgeText();

    String getBadgeHint();

    boolean isEnabled();
}
