/*
 * Holds retry settings: a retry count chosen by the caller or defaulted, plus a backoff factor and
 * a timeout that the constructor fixes at 6 and 2000 milliseconds. Equality and hashing cover all
 * three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.concurrent.TimeUnit;

public final class PollingConfig extends DataClassSuper
{
    public final int maxRetries;
    public final int backoffFactor;
    public final long timeoutMillis;
    
    static {
        new PollingConfig(0, 6);
    }
    
    public PollingConfig() {
        // Mask 7 has bit 0 set, so maxRetries becomes 10 and the 0 passed here is discarded.
        this(0, 7);
    }
    
    public PollingConfig(final int maxRetries, final int n) {
        super(0);
        final long timeoutMillis = TimeUnit.SECONDS.toMillis(2L);
        int maxRetries2 = maxRetries;
        // bit 0 of n selects the default retry count
        if ((n & 0x1) != 0x0) {
            // Only bit 0 is read: PollingConfig(3, 0) keeps 3 retries while PollingConfig(3, 1)
            // gets 10.
            maxRetries2 = 10;
        }
        this.maxRetries = maxRetries2;
        this.backoffFactor = 6;
        this.timeoutMillis = timeoutMillis;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof PollingConfig) {
                final PollingConfig pollingConfig = (PollingConfig)o;
                if (this.maxRetries != pollingConfig.maxRetries || this.backoffFactor != pollingConfig.backoffFactor || this.timeoutMillis != pollingConfig.timeoutMillis) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        return (this.maxRetries * 31 + this.backoffFactor) * 31 + ProviderFactory.longHash(this.timeoutMillis);
    }
}
