/*
 * Bandwidth probe request that adds a free-form label string.
 */
package app.messaging;

public final class LabeledRequestParams extends BandwidthProbeBase {
    public String label;
}
