/*
 * Outer link that exposes one SourceProvider2 and, through it, the source.
 */
package app.messaging;

public interface SourceWrapperProvider extends GraphQlNodeMarker {
    SourceProvider2 getSourceProvider();
}
