package app.messaging;

/**
 * A node that holds one wrapped text child (TextWrapperNode reads it from its tree).
 */
public interface SourceRefT {
    StatusFlag getTextWrapped();
}
