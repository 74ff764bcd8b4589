/*
 * One item of a button list: its text and its button. The tree model (ButtonItemNode) reads
 * them as getButtonText/getButton, the element model (PhotoHolder4) as getType/getPhoto, from
 * the same field; a model answers null for the names it does not read.
 */
package app.messaging;

public interface ButtonItemType extends GraphQlNodeMarker {
    default String getButtonText() {
        return null;
    }

    default ButtonType getButton() {
        return null;
    }

    default String getType() {
        return null;
    }

    default ButtonType getPhoto() {
        return null;
    }
}
