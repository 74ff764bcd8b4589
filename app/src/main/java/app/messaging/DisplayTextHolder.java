/*
 * Node interface pairing a DisplayTextSource with a NamedSubtitle of two strings.
 */
package app.messaging;

public interface DisplayTextHolder extends GraphQlNodeMarker {
    DisplayTextSource getDisplayText();
    NamedSubtitle getNamedSubtitle();
}
