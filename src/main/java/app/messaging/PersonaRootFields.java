/*
 * A view that PersonaRootWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PersonaRootFields {
    PersonaSettingsHolderFields getRoot();
}
