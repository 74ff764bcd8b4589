/*
 * Word stop identified by its index; timeDelay takes no part in equals.
 */
package app.messaging;

public final class AiBotMessageWordStop {
    public int index;
    public long timeDelay;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AiBotMessageWordStop) && this.index == ((AiBotMessageWordStop) obj).index;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash and the printed form use the fixed 300L rather than the timeDelay field, so
        // stops with the same index always hash alike.
        return (this.index * 31) + ProviderFactory.hashLong(300L);
    }

    @Override
    public String toString() {
        return StringFormatter3.build(CollectionFactory.startIntBuilder(this.index, "AiBotMessageWordStop(index=").append(", timeDelay=").append(300L));
    }
}
