package app.messaging;

/**
 * A node that holds its holder.
 */
public interface ContentHolderApi extends GraphQlNodeMarker {
    ContentWrapperApi getHolder();
}
