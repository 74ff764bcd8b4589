package app.messaging;

/**
 * A reference to a counted name (NameCountWrapperNode).
 */
public interface CountedItemRefType {
    CountedText getNameCount();
}
