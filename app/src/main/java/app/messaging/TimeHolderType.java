package app.messaging;

/**
 * Holds a TimeNodeType, two hops from its GroupModel2.
 */
public interface TimeHolderType extends GraphQlNodeMarker {
    TimeNodeType getTimeNode();

}
