package app.messaging;

import redex.$StoreFenceHelper;

/**
 * Timeout settings whose default constructor sets 3000 ms with both flags off.
 */
public final class TimeoutConfig {
    public long timeoutMillis;
    public boolean enabledA;
    public boolean enabledB;

    public TimeoutConfig() {
        this.timeoutMillis = 3000L;
        this.enabledA = false;
        this.enabledB = false;
        // The volatile write orders these stores before any later store that publishes the object.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves timeoutMillis at 0 and both flags false.
     */
    public TimeoutConfig(int i) {
    }
}
