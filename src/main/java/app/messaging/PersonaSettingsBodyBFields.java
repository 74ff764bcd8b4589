/*
 * A view that PersonaSettingsBodyB implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface PersonaSettingsBodyBFields {
    PersonaBodyFields getVideo();
}
