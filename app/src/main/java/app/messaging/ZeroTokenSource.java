package app.messaging;

/**
 * What ThreadMediaItem2 gives (the interface its callers read it through).
 */
public interface ZeroTokenSource {
    EligibilityHolder getMedia();
}
