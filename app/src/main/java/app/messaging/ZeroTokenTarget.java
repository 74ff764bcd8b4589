package app.messaging;

/**
 * What ThreadMediaAltItem gives (the interface its callers read it through).
 */
public interface ZeroTokenTarget {
    EligibilityHolder getMedia();
}
