/*
 * A node with: caption and label.
 * Its nodes read getCaption/getLabel under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface ExternalLinkLeaf extends GraphQlNodeMarker {
    default String getCaption() {
        return getLabel();
    }

    default String getLabel() {
        return getCaption();
    }
}
