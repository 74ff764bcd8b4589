/*
 * Told by MemoryPressureListener when memory pressure is severe.
 */
package app.messaging;

public interface MemoryListener {
    void onMemoryPressure();
}
