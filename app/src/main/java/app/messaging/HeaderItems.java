/*
 * Node interface with an IdNamed header, a TitledList, an int count and a FlagTriple.
 */
package app.messaging;

public interface HeaderItems extends GraphQlNodeMarker {
    IdNamed getHeader();
    TitledList getItems();
    int getCount();
    FlagTriple getEnabledItem();
}
