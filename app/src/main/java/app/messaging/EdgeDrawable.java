/*
 * An edge drawable that an EdgeDrawableState caches for its left or right side. Its holders only
 * store it.
 */
package app.messaging;

public final class EdgeDrawable {
}
