package app.messaging;

/**
 * A reference to a counted name (NameCountWrapperNode).
 */
public interface CountedItemRefType {
    default CountedText getNameCount() {
        return getItem();
    }

    default CountedText getItem() {
        return null;
    }
}
