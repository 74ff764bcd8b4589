/*
 * The style that a StyleContainer gives.
 */
package app.messaging;

public interface StyleDescriptor {
}
