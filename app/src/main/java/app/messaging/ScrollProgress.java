/*
 * The progress of an animated scroll, which RecyclerAnimationUpdateListener updates on each frame
 * before it invalidates the list.
 */
package app.messaging;

public final class ScrollProgress {
    public float value;
}
