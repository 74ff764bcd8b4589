package app.messaging;

/**
 * Holds a TimeNodeType, two hops from its GroupModel2.
 */
public interface TimeHolderType extends GraphQlNodeMarker {
    default TimeNodeType getTimeNode() {
        return null;
    }

    default TimeNodeType getModule() {
        return null;
    }
}
