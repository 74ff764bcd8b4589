/*
 * A node with: ref uri and thumbnail.
 * Its nodes read getRefUri/getThumbnail under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface RefUriHolderView extends GraphQlNodeMarker {
    default RefUriView getRefUri() {
        return getThumbnail();
    }

    default RefUriView getThumbnail() {
        return getRefUri();
    }
}
