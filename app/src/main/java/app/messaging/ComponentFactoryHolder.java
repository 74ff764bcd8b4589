/*
 * What a FactoryProvider2 creates for a context and its two flags; no caller reads a member of it
 * yet.
 */
package app.messaging;

public interface ComponentFactoryHolder {
}
