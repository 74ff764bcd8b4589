package app.messaging;

/**
 * A pet sprite item: its kind and its label. The two kinds of model that implement it name the
 * label differently; each name reads the other.
 */
public interface ItemModel3 {
    KindEnum3 getKind();

    default String getLabel() {
        return getText();
    }

    default String getText() {
        return getLabel();
    }
}
