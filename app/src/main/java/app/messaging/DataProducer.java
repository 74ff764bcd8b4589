package app.messaging;

/**
 * Something that produces a load result when asked (the fallback resolver reads it once).
 */
public interface DataProducer {
    LoadResult produce();
}
