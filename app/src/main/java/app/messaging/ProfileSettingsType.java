/*
 * Node giving a settings value, media type, media node type, key, label, and optional and enabled
 * flags.
 */
package app.messaging;

public interface ProfileSettingsType extends GraphQlNodeMarker {
   ProfileSettingsValue getSettingsValue();

   ProfileMediaType getMediaType();

   boolean isOptional();

   default String getKey() {
       return null;
   }

   String getLabel();

   default ProfileMediaNodeType getMediaNodeType() {
       return null;
   }

   boolean isEnabled();

    ProfileMediaType getMedia();

    boolean isPrivate();

    String getBio();

    ProfileMediaNodeType getMediaNode();
}
