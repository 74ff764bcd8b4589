/*
 * The connection state when the connection is up; the one value of it is INSTANCE.
 */
package app.messaging;

public final class Connected extends ConnectionState5 {
    public static final Connected INSTANCE = new Connected();
}
