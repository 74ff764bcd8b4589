package app.messaging;

/**
 * Holds a SourceSetBase, two hops from the SourceWrapperBase.
 */
public interface SourceGroupBase extends GraphQlNodeMarker {
    default SourceSetBase getSourceSet() {
        return null;
    }

    default SourceSetBase getChildWrapper() {
        return null;
    }
}
