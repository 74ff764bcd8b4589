/*
 * Node interface like StyleA, but pairing the header with a TitleLabel instead.
 */
package app.messaging;

public interface StyleB extends GraphQlNodeMarker {
    String getHeader();
    TitleLabel getTitleLabel();
}
