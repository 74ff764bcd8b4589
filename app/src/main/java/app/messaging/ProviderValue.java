/*
 * The value a provider node holds (ProviderHolder31.getProviderValue); its readers cast it to the
 * owner type they expect.
 */
package app.messaging;

public interface ProviderValue {
}
