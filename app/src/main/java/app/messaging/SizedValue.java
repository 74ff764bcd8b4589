package app.messaging;

/**
 * A value that reports its own size, which caches and rankers weigh it by (ValueSizer,
 * SizeEstimator, LruCache2).
 */
public interface SizedValue {
    int getSize();

    int getSizeInBytes();
}
