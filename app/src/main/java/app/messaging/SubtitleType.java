/*
 * A node with: subtitle and slug alt.
 * Its nodes read getSubtitle/getSlugAlt under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface SubtitleType extends GraphQlNodeMarker {
    default String getSubtitle() {
        return getSlugAlt();
    }

    default String getSlugAlt() {
        return getSubtitle();
    }
}
