/*
 * One no-argument onRefresh method, so a lambda can implement it.
 */
package app.messaging;

public interface RefreshListener
{
    void onRefresh();
}
