/*
 * GraphQlNodeMarker node that pairs an AudienceModeNode with a ProfileMediaNodeBase.
 */
package app.messaging;

public interface ProfileMediaNodeType extends GraphQlNodeMarker {
   default AudienceModeNode getAudienceMode() {
       return null;
   }

   default ProfileMediaNodeBase getMediaNode() {
       return null;
   }

    NameHolder3 getMediaValue();

    ProfileMediaNodeBase getMediaBase();
}
