/*
 * Static session code that starts at -1, with a Boolean flag that starts null.
 */
package app.messaging;

public abstract class SessionCodeHolder {
    public static int SESSION_CODE = -1;
    public static Boolean SESSION_FLAG;
}
