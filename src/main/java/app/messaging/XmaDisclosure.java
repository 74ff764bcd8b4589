/*
 * A view that XmaNuxBanner implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface XmaDisclosure {
    CapabilityInfo getStyle();

    int computeHash();
}
