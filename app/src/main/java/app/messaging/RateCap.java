/*
 * A cap on a bandwidth estimate: the estimator that gives the capped times and the key it is asked
 * with, and the capped rate in bits per second (CompositeBweEstimator takes the slower of its own
 * estimate and the cap's).
 */
package app.messaging;

public final class RateCap {
    public QualityDetails delegate;
    public String bweKey;
    public long capBps;
}
