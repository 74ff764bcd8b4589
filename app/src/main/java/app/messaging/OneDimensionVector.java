/*
 * Mutable single-float holder starting at 0.0f; toString wraps the value in the AnimationVector1D
 * text.
 */
package app.messaging;

public final class OneDimensionVector extends FloatParameter {
    public float value;

    public OneDimensionVector() {
        this.value = 0.0f;
    }

    @Override
    public String toString() {
        return Strings2.concatFloatAfter("AnimationVector1D(", ")", this.value);
    }

    public OneDimensionVector(int i) {}
}
