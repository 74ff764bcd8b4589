package app.messaging;

/**
 * Holds a SourceSetBase, two hops from the SourceWrapperBase.
 */
public interface SourceGroupBase extends GraphQlNodeMarker {
    SourceSetBase getSourceSet();

}
