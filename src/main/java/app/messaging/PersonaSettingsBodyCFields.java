/*
 * A view that PersonaSettingsBodyC implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface PersonaSettingsBodyCFields {
    PersonaBodyFields getVideo();
}
