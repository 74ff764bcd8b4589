/*
 * One no-argument dismiss method, so a lambda can implement it.
 */
package app.messaging;

public interface Dismissable2
{
    void dismiss();
}
