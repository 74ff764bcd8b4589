/*
 * Six float fields with a FlingAnimation and a FlingDecay; with no constructor, every float,
 * friction included, starts at 0.
 */
package app.messaging;

public final class FlingState extends java.lang.Object {
    public float x;
    public float y;
    public float velocityX;
    public float velocityY;
    public FlingAnimation animation;
    public FlingDecay decay;
    public float friction;
}
