/*
 * Settings of the bubble drift motion: the motion bindings (one per bubble), how many bubbles are
 * visible, the screen density and whether reduced motion is on. MotionSettingsThunk builds a new
 * one from its captured values on each call.
 */
package app.messaging;

import java.util.List;

public final class DriftAnimator {
    public List motionBindings;
    public int visibleBubbleCount;
    public float density;
    public boolean reduceMotion;
}
