package app.messaging;

/**
 * Top of a three-hop chain that ends at a SourceWrapperBase.
 */
public interface SourceRootBase extends GraphQlNodeMarker {
    SourceGroupBase getSourceGroup();

}
