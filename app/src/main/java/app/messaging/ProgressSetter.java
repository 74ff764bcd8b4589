/*
 * Sets an int progress; nothing here bounds its range.
 */
package app.messaging;

public interface ProgressSetter
{
    void setProgress(int progress);
}
