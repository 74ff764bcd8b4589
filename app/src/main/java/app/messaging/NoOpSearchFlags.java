/*
 * PrecacheConfig whose checkEmpty always returns false without reading config.
 */
package app.messaging;

public final class NoOpSearchFlags implements PrecacheConfig {
    @Override
    public boolean checkEmpty() {
        return false;
    }
}
