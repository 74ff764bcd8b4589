/*
 * Static event code that starts at -1, with a Boolean flag that starts null.
 */
package app.messaging;

public abstract class EventCodeHolder {
    public static int EVENT_CODE = -1;
    public static Boolean EVENT_FLAG;
}
