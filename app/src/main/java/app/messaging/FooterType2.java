/*
 * A node with: footer and slug third.
 * Its nodes read getFooter/getSlugThird under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface FooterType2 extends GraphQlNodeMarker {
    default String getFooter() {
        return getSlugThird();
    }

    default String getSlugThird() {
        return getFooter();
    }
}
