/*
 * Node interface pairing an ItemSecurity node with a NameInfo holding two strings.
 */
package app.messaging;

public interface SecurityNameHolder extends GraphQlNodeMarker {
    ItemSecurity getSecurity();
    NameInfo getNameInfo();
}
