/*
 * Marks what an AnimatedComponent holds as its foreground (its background is a BackgroundHolder);
 * ReactionsModel2 extends it. Nothing calls a member through this type.
 */
package app.messaging;

public interface ForegroundHolder {
}
