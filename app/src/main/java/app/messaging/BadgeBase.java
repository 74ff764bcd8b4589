/*
 * The size of a badge: hidden, medium or large.
 */
package app.messaging;

public abstract class BadgeBase {
}
