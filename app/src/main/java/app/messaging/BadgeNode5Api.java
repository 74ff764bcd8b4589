/*
 * The interface that BadgeNode5 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface BadgeNode5Api {
    PrivacyLevel getBadgeKind();
    String getBadgeLabel();
}
