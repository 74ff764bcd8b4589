/*
 * Same isEnabled shape as EnabledChecker2; Java types are nominal, so they don't interchange.
 */
package app.messaging;

public interface Enableable
{
    boolean isEnabled();
}
