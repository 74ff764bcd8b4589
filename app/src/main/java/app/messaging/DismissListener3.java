/*
 * One no-argument onDismiss method, so a lambda can implement it.
 */
package app.messaging;

public interface DismissListener3
{
    void onDismiss();
}
