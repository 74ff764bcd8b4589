/*
 * The common type of DefaultFactory3, PassthroughFactory and ProviderFactory4.
 */
package app.messaging;

public interface MessageIconProvider {
}
