package app.messaging;

import android.animation.ValueAnimator;

import java.util.Random;

import kotlin.jvm.functions.Function1;

/**
 * Holds animation state.
 *
 * Fields:
 *   animator: ValueAnimator
 *   job: Job
 *   function: Function1
 *   random: Random
 *   state: ThreadState3
 *   duration: long
 *   running: volatile boolean
 */
public final class AnimationHolder {
    public ValueAnimator animator;
    public Job job;
    public Function1 function;
    public Random random;
    public ThreadState3 state;
    public long duration;

    /**
     * Volatile, so a write from one thread is seen by other threads without locking.
     */
    public volatile boolean running;
}
