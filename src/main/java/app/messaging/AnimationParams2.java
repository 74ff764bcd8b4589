/*
 * Mutable animation setup: target, interpolator, keyframe list, scale, start time and duration.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class AnimationParams2 {

    public long duration;

    public AnimationSpec interpolator;

    public List frames;

    public final AnimationTarget target;

    public long startTime;

    public float scale;
    /**
     * The constructor does not set duration, so it stays 0 until written. The frames list is
     * stored by reference.
     */
    @NeverInline
    public AnimationParams2(AnimationTarget target, AnimationSpec interpolator, List frames, float scale, long startTime) {
        this.interpolator = interpolator;
        this.frames = frames;
        this.target = target;
        this.startTime = startTime;
        this.scale = scale;
    }
}
