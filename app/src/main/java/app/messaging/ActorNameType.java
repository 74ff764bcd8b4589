/*
 * An actor: its id and name.
 */
package app.messaging;

public interface ActorNameType extends GraphQlNodeMarker {
    String getId();

    String getName();
}
