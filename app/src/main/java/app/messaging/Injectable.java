/*
 * A lazily looked-up dependency: get looks it up on first use and keeps it, isInitialized tells
 * whether it has been looked up, provide hands it on, and isAvailable tells whether it can be had.
 */
package app.messaging;

public interface Injectable extends ValueSource {
    Object get();

    boolean isInitialized();

    Object provide();

    boolean isAvailable();
}
