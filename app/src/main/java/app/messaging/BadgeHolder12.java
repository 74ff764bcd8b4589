/*
 * The interface that Badge2 implements under the name BadgeHolder, which the first commit also
 * gives to a class (BadgeHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface BadgeHolder12 {
    String getBadgeText();

    boolean isBadgeVisible();
}
