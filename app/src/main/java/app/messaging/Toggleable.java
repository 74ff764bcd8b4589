/*
 * Enable, disable and an int range setter; nothing here orders start and end.
 */
package app.messaging;

public interface Toggleable
{
    void disable();
    void enable();
    void setRange(int start, int end);
}
