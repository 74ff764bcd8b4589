/*
 * A GraphQL model that refers to a thread or message, as the game and link nodes expose it.
 */
package app.messaging;

public interface ThreadRef2 extends GraphQlNodeMarker {
    String getId();

    default int getCount() {
        return 0;
    }

    default boolean isEnabled() {
        return false;
    }

    default int getPosition() {
        return 0;
    }

    default String getLinkLabel() {
        return null;
    }

    default boolean isExternal() {
        return false;
    }

    default String getTitle() {
        return null;
    }

    default String getSubtitle() {
        return null;
    }
}
