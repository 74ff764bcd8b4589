/*
 * Holds two locators: one taken from ProviderFactory, the other created by ServiceLocator8 with a
 * numeric id.
 */
package app.messaging;

public final class ProviderPair2 {
    public final ServiceLocator7 first;
    public final ServiceLocator7 second;
    
    public ProviderPair2() {
        this.first = ProviderFactory.getLocator();
        this.second = ServiceLocator8.create(66363);
    }
}
