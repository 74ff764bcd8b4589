/*
 * The service that a SetHolder8 keeps beside its set helper and its items.
 */
package app.messaging;

public interface SetService {
}
