/*
 * A view that PersonaFieldWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PersonaFieldSetFields {
    PersonaSettingsHolderBFields getPrimary();

    PersonaSettingsHolderCFields getSecondary();

    PersonaSettingsHolderDFields getTertiary();
}
