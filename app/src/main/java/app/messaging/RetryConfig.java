/*
 * Holds a float factor and two int delays; the no-argument constructor fills preset values, while
 * the int constructor leaves all three at zero.
 */
package app.messaging;

import redex.$StoreFenceHelper;

/**
 * Retry configuration
 */
public final class RetryConfig {
    public float factor;
    public int minDelay;
    public int maxDelay;

    public RetryConfig() {
        this.maxDelay = 2000;
        this.minDelay = 6000;
        this.factor = 0.7f;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public RetryConfig(int i) {}
}
