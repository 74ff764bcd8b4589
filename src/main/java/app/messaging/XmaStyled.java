/*
 * A view that XmaStyleOnly, XmaStyledTitle implement. It holds only the methods that the
 * implementers mark @Override.
 */
package app.messaging;

public interface XmaStyled {
    CapabilityInfo getStyle();

    int computeHash();
}
