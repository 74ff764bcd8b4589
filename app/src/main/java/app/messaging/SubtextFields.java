/*
 * A node with one label string (key -1413853096): LabelNode29 reads it as getLabel and SubtextNode
 * as getSubtext, so each hands on to its pair.
 */
package app.messaging;

public interface SubtextFields extends GraphQlNodeMarker {
    default String getLabel() {
        return getSubtext();
    }

    default String getSubtext() {
        return getLabel();
    }
}
