package app.messaging;

/**
 * A "learn more" action: the title string resource, the help page URL it opens, and the capability
 * it explains (InteropLearnMoreAction fills one for the link capability).
 */
public final class LearnMoreConfig {
    public int titleRes;
    public String url;
    public CapabilityInfo type;
}
