/*
 * Record with the same field layout as SwipeGestureState2: two no-argument callbacks, a tracker
 * and three floats.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function0;

public final class SwipeGestureState3 extends java.lang.Object {
    public Function0 onSwipeLeft;
    public Function0 onSwipeRight;
    public ImmutableList tracker;
    public float velocity;
    public float startX;
    public float startY;
}
