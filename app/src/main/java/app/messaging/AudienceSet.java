package app.messaging;

/**
 * The audience of a tree model: the list it holds and whether it is on.
 */
public interface AudienceSet extends GraphQlNodeMarker {

    AudienceList getList();

    boolean isEnabled();

    default boolean isActive() {
        return isEnabled();
    }
}
