/*
 * One no-argument boolean check, so a lambda can implement it.
 */
package app.messaging;

public interface StateChecker2
{
    boolean check();
}
