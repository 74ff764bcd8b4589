package app.messaging;

/**
 * How one axis of a node animates when it changes; a TransitionSpec holds one per SpecAxis.
 * No caller reads anything from it beyond keeping and comparing it.
 */
public interface TransitionValue {
}
