/*
 * A view that PersonaSettingsHolderB implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface PersonaSettingsHolderBFields {
    PersonaSettingsBodyFields getSettings();
}
