/*
 * Timing callbacks: a start notice, and ticks that carry a startup time in milliseconds.
 */
package app.messaging;

public interface TickCallback
{
    void onStart();
    void onTick(long startupTimeMs);
}
