/*
 * The actor of a story or message action, as the models read it: its name, title and subtitle,
 * its link, its kind and its id.
 */
package app.messaging;

public interface ActorInfo extends GraphQlNodeMarker {
    String getActorName();

    String getActorTitle();

    String getActorSubtitle();

    UriLinkInfo getActorUri();

    ActorType getActorType();

    String getId();
}
