/*
 * Node interface with four metadata getters: two typed values around two strings.
 */
package app.messaging;

public interface ItemMeta extends GraphQlNodeMarker {
    PrimaryMetaType getMetaA();
    String getMetaB();
    String getMetaC();
    SecondaryMetaType getMetaD();
}
