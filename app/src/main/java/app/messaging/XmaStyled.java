package app.messaging;

/**
 * What XmaStyleOnly, XmaStyledTitle implement: computeHash, getStyle.
 */
public interface XmaStyled {
    int computeHash();

    CapabilityInfo getStyle();
}
