package app.messaging;

/**
 * Node exposing a SourceWrapperBase, which SourceGroupBase wraps.
 */
public interface SourceSetBase extends GraphQlNodeMarker {
    default SourceWrapperBase getSourceWrapper() {
        return null;
    }

    default SourceWrapperBase getChildHolder() {
        return null;
    }

    default SourceWrapperBase getSource() {
        return null;
    }
}
