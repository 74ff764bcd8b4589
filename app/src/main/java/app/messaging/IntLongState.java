/*
 * Pairs an int status with a long stamp; both start at zero.
 */
package app.messaging;

public final class IntLongState {
    public int status;
    public long stamp;
}
