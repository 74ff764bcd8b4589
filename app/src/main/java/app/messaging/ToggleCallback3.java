/*
 * One no-argument onToggle method, so a lambda can implement it.
 */
package app.messaging;

public interface ToggleCallback3
{
    void onToggle();
}
