package app.messaging;

/**
 * What LabelNodeHolder gives (the interface its callers read it through).
 */
public interface LabelNodeHolderApi {
    LabelledNodeApi getLabelNode();
}
