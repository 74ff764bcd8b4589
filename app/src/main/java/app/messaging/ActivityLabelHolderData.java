package app.messaging;

/**
 * The view of a model that Info and ActivityLabelHolder share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface ActivityLabelHolderData {
    default ActivityLabelData getDetail() { return null; }
    default ActivityLabelData getLabel() {
        return null;
    }
}

