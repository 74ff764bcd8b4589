/*
 * Key by which a DrawableProvider4 tells whether it can draw and which Drawable it gives.
 */
package app.messaging;

public interface DrawableKey {
}
