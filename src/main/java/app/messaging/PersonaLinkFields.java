/*
 * A view that PersonaLinkWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PersonaLinkFields {
    ProfileCardFields getSettings();

    PersonaLinkDetailFields getDetail();
}
