/*
 * Same shape as IntLongState: an int status and a long stamp.
 */
package app.messaging;

public final class IntLongStateB {
    public int status;
    public long stamp;
}
