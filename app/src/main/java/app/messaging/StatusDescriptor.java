/*
 * The descriptor a StatusRecord3 keeps beside its provider and count; its users only store it.
 */
package app.messaging;

public interface StatusDescriptor {
}
