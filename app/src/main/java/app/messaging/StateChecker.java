/*
 * Same check shape as StateChecker2, but the types don't interchange.
 */
package app.messaging;

public interface StateChecker
{
    boolean check();
}
