/*
 * A node with: url a and help text.
 * Its nodes read getUrlA/getHelpText under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface ActionLikeB extends GraphQlNodeMarker {
    default String getUrlA() {
        return getHelpText();
    }

    default String getHelpText() {
        return getUrlA();
    }
}
