/*
 * A user's display name; its nodes read it as getTitle or getDisplayName, so each hands on to its
 * pair.
 */
package app.messaging;

public interface UserFieldsB extends GraphQlNodeMarker {
    default String getTitle() {
        return getDisplayName();
    }

    default String getDisplayName() {
        return getTitle();
    }
}
