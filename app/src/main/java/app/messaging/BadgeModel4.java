/*
 * The interface that Badge3 implements under the name BadgeModel, which the first commit also
 * gives to a class (BadgeModel.java); it stands here under its own name.
 */
package app.messaging;

public interface BadgeModel4 {
    boolean isVisible();
    boolean hasBadgeCount();
}
