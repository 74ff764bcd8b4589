package app.messaging;
import kotlinx.collections.immutable.implementations.immutableMap.MapEntry;

/**
 * Puts and gets a MapEntry, checks for a String key, and reports emptiness and size.
 */
public interface MapWrapper {
    void putEntry(MapEntry mapEntry, boolean flag);

    MapEntry getEntry();

    boolean containsKey(String key);

    boolean isEmpty();

    int size();
}
