/*
 * GraphQlNodeMarker node that wraps one ProfileSettingsType.
 */
package app.messaging;

public interface ProfileSettingsWrapperType extends GraphQlNodeMarker {
   default ProfileSettingsType getSettingsType() {
       return null;
   }

    ProfileSettingsType getSettings();
}
