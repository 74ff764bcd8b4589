/*
 * One size tier of the floating bubbles (BubbleAnimationSpecs.SPECS): how often it is picked
 * (weight, out of the tiers' total), and the range of its size and of its scale.
 */
package app.messaging;

public final class BubbleSpec {
    public int weight;
    public float minSize;
    public float maxSize;
    public float minScale;
    public float maxScale;
}
