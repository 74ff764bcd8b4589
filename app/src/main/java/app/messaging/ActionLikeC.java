/*
 * A node with: url a and title.
 * Its nodes read getUrlA/getTitle under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface ActionLikeC extends GraphQlNodeMarker {
    default String getUrlA() {
        return getTitle();
    }

    default String getTitle() {
        return getUrlA();
    }
}
