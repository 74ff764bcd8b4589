package app.messaging;

/**
 * A node read again as a ReinterpretedModel.
 */
public interface ReinterpretedSource {
    ReinterpretedModel getReinterpretedModel();
}
