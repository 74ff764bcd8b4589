/*
 * One boolean isEnabled query, so a lambda can implement it.
 */
package app.messaging;

public interface EnabledChecker2
{
    boolean isEnabled();
}
