/*
 * MemoryLeakConfig whose checkConnected is always false, with no config lookup.
 */
package app.messaging;

public final class NoOpPresenceFlags implements MemoryLeakConfig {
    @Override
    public boolean checkConnected() {
        return false;
    }
}
