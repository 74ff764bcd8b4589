/*
 * A node with: details and thumb.
 * Its nodes read getDetails/getThumb under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface ThumbNodeView extends GraphQlNodeMarker {
    default OptionValue getDetails() {
        return getThumb();
    }

    default OptionValue getThumb() {
        return getDetails();
    }
}
