/*
 * A keyed reference: its key text and the id node it points at, each read by the view of it under
 * its own field; a view without that field has none.
 */
package app.messaging;

public interface IdRefHolderModel {
    default IdHolderModel getIdInfo() {
        return null;
    }

    default String getKeyText() {
        return null;
    }

    default IdHolderModel getLinkedIdNode() {
        return null;
    }

    default String getLinkedText() {
        return null;
    }
}
