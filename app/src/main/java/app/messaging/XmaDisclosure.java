package app.messaging;

/**
 * What XmaNuxBanner implements: computeHash, getStyle.
 */
public interface XmaDisclosure {
    int computeHash();

    CapabilityInfo getStyle();
}
