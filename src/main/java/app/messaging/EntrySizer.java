/*
 * Sizes a CacheEntry by unwrapping its value reference and passing the payload to the delegate
 * sizer, so segments weigh entries by the bytes of what they hold.
 */
package app.messaging;

public final class EntrySizer implements Sizer {
    public final Sizer delegate;
    public final TwoTierCache owner;

    public EntrySizer(TwoTierCache twoTierCache, Sizer sizer) {
        this.delegate = sizer;
        this.owner = twoTierCache;
    }

    @Override
    public int sizeOf(Object obj) {
        CacheEntry entry = (CacheEntry) obj;
        return delegate.sizeOf(entry.valueRef.getValue());
    }
}
