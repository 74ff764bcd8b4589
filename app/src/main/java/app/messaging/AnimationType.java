package app.messaging;

/** An avatar animation (idle, wave …) that AnimationNames2 maps to its animation name. */
public interface AnimationType {
}
