/*
 * Names a cached value by a string key together with a timeout and a validity flag; only the key
 * decides equality and the hash.
 */
package app.messaging;

import java.util.concurrent.TimeUnit;

public final class CacheKey9 {
    public String key;
    public TimeSpan timeout;
    public boolean isValid;

    public final long remainingMicros() {
        long micros = this.timeout.toUnit(TimeUnit.MICROSECONDS);
        // A negative result is mapped to Long.MAX_VALUE: a timeout that yields -1 microsecond
        // reports Long.MAX_VALUE, while 0 stays 0.
        return micros < 0 ? Long.MAX_VALUE : micros;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !CommonHelpers.isSameClass(this, obj)) {
            return false;
        }
        // The timeout and isValid are ignored here, so keys with the same string match even when
        // their timeouts differ.
        return ObjectChecks.areEqual(this.key, ((CacheKey9) obj).key);
    }

    @Override
    public int hashCode() {
        return MiscUtils.hashCodeOrZero(this.key);
    }
}
