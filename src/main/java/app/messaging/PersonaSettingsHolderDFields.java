/*
 * A view that PersonaSettingsHolderD implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface PersonaSettingsHolderDFields {
    PersonaSettingsBodyCFields getSettings();
}
