/*
 * A view that PersonaSettingsHolder implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface PersonaSettingsHolderFields {
    PersonaSettingsFields getSettingsHolder();
}
