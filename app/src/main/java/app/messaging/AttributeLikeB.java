package app.messaging;

/**
 * An attribute of a tree model: its key, its value and the hint shown for it.
 */
public interface AttributeLikeB extends GraphQlNodeMarker {
    String getKey();

    String getValue();

    String getHint();

    default String getIconName() {
        return null;
    }

    default String getPlaceholder() {
        return null;
    }
}
