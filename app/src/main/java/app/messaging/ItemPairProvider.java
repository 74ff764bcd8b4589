/*
 * Node interface returning a TitledProvider and a NamedCountProvider, both with id and name.
 */
package app.messaging;

public interface ItemPairProvider extends GraphQlNodeMarker {
    TitledProvider getPrimaryProvider();
    NamedCountProvider getSecondaryProvider();
    default NamedCountProvider getItemCount() { return null; }
    default TitledProvider getPrimary() { return null; }
    default TitledProvider getPrimaryItem() { return null; }
    default NamedCountProvider getSecondary() { return null; }
}
