package app.messaging;

/**
 * The kind of input (DetectionInput) that a detector reads.
 */
public enum Modality {
}
