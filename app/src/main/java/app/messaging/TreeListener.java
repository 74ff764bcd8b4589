/*
 * Receives a GraphQlTreeType through one method, so a lambda fits.
 */
package app.messaging;

public interface TreeListener
{
    void onTree(GraphQlTreeType tree);
}
