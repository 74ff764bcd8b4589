/*
 * A node with: label and token.
 * Its nodes read getLabel/getToken under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface LabelSource22 extends GraphQlNodeMarker {
    default String getLabel() {
        return getToken();
    }

    default String getToken() {
        return getLabel();
    }
}
