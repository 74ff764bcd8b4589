/*
 * The interface that PersonaVersionWrapper implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface PersonaVersionFields {
    PrivacyLevel getVersion();
}
