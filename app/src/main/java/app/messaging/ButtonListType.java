/*
 * A node with: buttons and photos.
 * Its nodes read getButtons/getPhotos under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ButtonListType extends GraphQlNodeMarker {
    default ImmutableList getButtons() {
        return getPhotos();
    }

    default ImmutableList getPhotos() {
        return getButtons();
    }
}
