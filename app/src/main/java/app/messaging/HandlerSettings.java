/*
 * The settings that a HandlerProvider binds two handlers with; the provider's callers only hand it on.
 */
package app.messaging;

public interface HandlerSettings {
}
