/*
 * One no-argument reset method, so a lambda can implement it.
 */
package app.messaging;

public interface ResetCallback
{
    void reset();
}
