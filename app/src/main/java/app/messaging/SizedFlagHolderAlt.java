/*
 * Matches SizedFlagHolder: the flag defaults to false, width and height to zero.
 */
package app.messaging;

/** Flagged dimensions */
public final class SizedFlagHolderAlt {
    public boolean enabled;
    public int height;
    public int width;
}
