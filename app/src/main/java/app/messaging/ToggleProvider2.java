/*
 * Creates one locator with a fixed id, plus a mutable enabled flag that starts true.
 */
package app.messaging;

public final class ToggleProvider2 {
    public final ServiceLocator7 provider;
    public boolean enabled;
    
    public ToggleProvider2() {
        this.provider = ServiceLocator8.create(98315);
        this.enabled = true;
    }
}
