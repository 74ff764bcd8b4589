/*
 * A view that PersonaSettingsWrapper implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface PersonaSettingsFields {
    ProfileCardFields getSettings();
}
