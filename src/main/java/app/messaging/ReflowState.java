/*
 * Per-mount state shared by ReflowTransition callbacks: snapshots, transition maps by phase, and
 * the tracker.
 */
package app.messaging;

public final class ReflowState {
    public MountSnapshot currentLayout;
    public MountSnapshot previousLayout;
    public LayoutRange enterTransitions;
    public LayoutRange changeTransitions;
    public LayoutRange exitTransitions;
    public final AnimationTracker tracker = new AnimationTracker();
}
