package app.messaging;

/**
 * A GraphQL node with: counted holder.
 */
public interface CountedRootModel extends GraphQlNodeMarker {
    TextRefModel getCountedHolder();
}
