/*
 * Another int status and long stamp pair, kept as a separate type.
 */
package app.messaging;

public final class IntLongStateC {
    public int status;
    public long stamp;
}
