package app.messaging;

/**
 * The threshold node that a ThresholdHolder gives through getThresholdNode; callers read
 * nothing from it.
 */
public interface ThresholdNode extends GraphQlNodeMarker {
}
