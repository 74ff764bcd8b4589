/*
 * The item source that a ColorSchemeHolder3 keeps beside its colour scheme.
 */
package app.messaging;

public interface ThemedItemSource {
}
