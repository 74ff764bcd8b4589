/*
 * An actor: its id and name.
 */
package app.messaging;

public interface ActorNameType extends GraphQlNodeMarker {
    /**
     * Every member defaults to null, so an implementer overrides only the fields it carries and
     * the rest read as null.
     */
    default String getId() { return null; }

    default String getName() { return null; }
    default KindEnum3 getTitleType() { return null; }
    default String getTitleText() { return null; }
    default KindEnum3 getTitleStyle() { return null; }
}
