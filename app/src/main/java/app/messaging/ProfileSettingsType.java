/*
 * Node giving a settings value, media type, media node type, key, label, and optional and enabled
 * flags.
 */
package app.messaging;

public interface ProfileSettingsType extends GraphQlNodeMarker {
   ProfileSettingsValue getSettingsValue();

   ProfileMediaType getMediaType();

   default boolean isOptional() {
       return false;
   }

   default String getKey() {
       return null;
   }

   default String getLabel() {
       return null;
   }

   ProfileMediaNodeType getMediaNodeType();

   boolean isEnabled();


    boolean isPrivate();

    String getBio();

}
