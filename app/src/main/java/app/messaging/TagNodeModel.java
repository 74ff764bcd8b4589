/*
 * A tag read from a node: its label, and the name and url that the views holding them read.
 */
package app.messaging;

public interface TagNodeModel {
    String getTagLabel();

    default String getTagName() {
        return null;
    }

    default String getTagUrl() {
        return null;
    }

    default String getName() {
        return null;
    }
}
