/*
 * Two no-argument swipe callbacks, an ImmutableList tracker and three floats for velocity and
 * start coordinates; no logic.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function0;

public final class SwipeGestureState2 extends java.lang.Object {
    public Function0 onSwipeLeft;
    public Function0 onSwipeRight;
    public ImmutableList tracker;
    public float velocity;
    public float startX;
    public float startY;
}
