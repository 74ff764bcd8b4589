package app.messaging;

/**
 * The value that a Labeler turns into a label.
 */
public interface LabelInput {
}
