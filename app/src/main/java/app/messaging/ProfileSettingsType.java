/*
 * Node giving a settings value, media type, media node type, key, label, and optional and enabled
 * flags.
 */
package app.messaging;

public interface ProfileSettingsType extends GraphQlNodeMarker {
   ProfileSettingsValue getSettingsValue();

   default ProfileMediaType getMediaType() {
       return null;
   }

   default boolean isOptional() {
       return false;
   }

   default String getKey() {
       return null;
   }

   default String getLabel() {
       return null;
   }

   default ProfileMediaNodeType getMediaNodeType() {
       return null;
   }

   boolean isEnabled();

    ProfileMediaType getMedia();

    boolean isPrivate();

    String getBio();

    ProfileMediaNodeType getMediaNode();
}
