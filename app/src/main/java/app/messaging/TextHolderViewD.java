/*
 * A node with: text and display name.
 * Its nodes read getText/getDisplayName under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface TextHolderViewD extends GraphQlNodeMarker {
    default String getText() {
        return getDisplayName();
    }

    default String getDisplayName() {
        return getText();
    }
}
