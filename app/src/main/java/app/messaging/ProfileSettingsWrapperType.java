/*
 * GraphQlNodeMarker node that wraps one ProfileSettingsType.
 */
package app.messaging;

public interface ProfileSettingsWrapperType extends GraphQlNodeMarker {
   ProfileSettingsType getSettingsType();

}
