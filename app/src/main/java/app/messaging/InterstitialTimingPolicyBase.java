package app.messaging;

/**
 * What its implementers give: min interval ms, set min interval ms.
 */
public interface InterstitialTimingPolicyBase {
    long getMinIntervalMs();

    void setMinIntervalMs(long value);
}
