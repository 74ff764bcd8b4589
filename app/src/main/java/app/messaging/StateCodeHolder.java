/*
 * Static state code that starts at -1, with a Boolean flag that starts null.
 */
package app.messaging;

public abstract class StateCodeHolder {
    public static int STATE_CODE = -1;
    public static Boolean STATE_FLAG;
}
