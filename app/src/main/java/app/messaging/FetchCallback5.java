/*
 * Receives the fetched GraphQLNodeModel080 on success, or the Throwable when the fetch fails.
 */
package app.messaging;

public interface FetchCallback5 {

  /**
   * Called when the {@link GraphQLNodeModel080} has been fetched.
   */
  void onFetched(GraphQLNodeModel080 platformMixin);

  /** The fetch got an error. */
  void onFailure(Throwable error);
}
