/*
 * A view that PersonaSettingsBody implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PersonaSettingsBodyFields {
    PersonaBodyFields getVideo();
}
