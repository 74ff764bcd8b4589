/*
 * Answers whether the network is congested and whether an int value qualifies for DCC treatment.
 */
package app.messaging;

public interface NetworkCongestionPolicy {
    boolean isNetworkCongested();

    boolean shouldApplyDccTreatment(int value);
}
