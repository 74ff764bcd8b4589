/*
 * GraphQlNodeMarker node that pairs an AudienceModeNode with a ProfileMediaNodeBase.
 */
package app.messaging;

public interface ProfileMediaNodeType extends GraphQlNodeMarker {
   AudienceModeNode getAudienceMode();

   ProfileMediaNodeBase getMediaNode();

    NameHolder3 getMediaValue();

    ProfileMediaNodeBase getMediaBase();
}
