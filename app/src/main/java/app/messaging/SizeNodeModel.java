package app.messaging;

/**
 * The view of a model that SizeNode and SizeNode2 share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface SizeNodeModel {
    default String getSizeLabel() { return null; }
    default String getSizeName() { return null; }
    default int getSizeValue() { return 0; }
    default boolean isSizeKnown() { return false; }
}

