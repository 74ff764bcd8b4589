/*
 * Returns a ProviderResult from a single getter that takes no arguments.
 */
package app.messaging;

public interface ResultProvider8 {
    ProviderResult getResult();
}
