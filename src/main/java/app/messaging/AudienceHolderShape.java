/*
 * A view that AudienceHolderModel implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface AudienceHolderShape {
    AudienceSettingsShape getAudienceSettings();
}
