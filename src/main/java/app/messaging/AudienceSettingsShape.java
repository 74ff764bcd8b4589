/*
 * A view that AudienceSettingsModel implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface AudienceSettingsShape {
    AudienceType getAudienceType();

    AudienceScope getAudienceScope();
}
