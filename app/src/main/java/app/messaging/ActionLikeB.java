package app.messaging;

/**
 * An action node: its URLs, kind, help text and name.
 */
public interface ActionLikeB {
    default String getUrlA() {
        return null;
    }

    default String getUrlB() {
        return null;
    }

    default KindEnum2 getKindEnum() {
        return null;
    }

    default String getHelpText() {
        return null;
    }

    default String getName() {
        return null;
    }
}
