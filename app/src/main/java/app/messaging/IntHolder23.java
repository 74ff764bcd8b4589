/*
 * Holds one int count, which stays 0 until a caller changes it.
 */
package app.messaging;

public final class IntHolder23 {
    public int count;
}
