/*
 * Node whose one declared getter returns the nested FlagNode2.
 */
package app.messaging;

public interface FlagHolderNode extends GraphQlNodeMarker {
    FlagNode2 getFlagNode();
}
