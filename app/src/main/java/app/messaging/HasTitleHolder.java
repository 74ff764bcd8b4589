/*
 * A node with: title and title holder.
 * Its nodes read getTitle/getTitleHolder under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface HasTitleHolder extends GraphQlNodeMarker {
    default HasTitle getTitle() {
        return getTitleHolder();
    }

    default HasTitle getTitleHolder() {
        return getTitle();
    }
}
