/*
 * A view that PersonaSettingsHolderC implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface PersonaSettingsHolderCFields {
    PersonaSettingsBodyBFields getSettings();
}
