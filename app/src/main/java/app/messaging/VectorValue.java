package app.messaging;

/** Value that a VectorAnimator interpolates. */
public interface VectorValue {
}
