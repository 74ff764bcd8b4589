package app.messaging;

/**
 * Wraps one WhyHelper in a final field that the constructor sets.
 */
public final class WhyHelperHolder {
    public final WhyHelper whyHelper;

    public WhyHelperHolder(final WhyHelper whyHelper) {
        this.whyHelper = whyHelper;
    }
}
