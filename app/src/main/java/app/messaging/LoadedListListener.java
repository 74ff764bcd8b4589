/*
 * Load lifecycle: start, failure with a Throwable, or a loaded GraphQLNodeModel027.
 */
package app.messaging;

public interface LoadedListListener {
    void onStart();

    void onFailure(Throwable t);

    void onLoadedList(GraphQLNodeModel027 list);
}
