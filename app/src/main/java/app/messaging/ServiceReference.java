/*
 * A reference to a ManagedService that hands it on to whoever holds the reference.
 */
package app.messaging;

public interface ServiceReference {
}
