/*
 * The handler that a SessionColorSchemeHolder keeps beside its colour scheme.
 */
package app.messaging;

public interface SchemeHandler {
}
