/*
 * Static tab code that starts at -1, with a Boolean flag that starts null.
 */
package app.messaging;

public abstract class TabCodeHolder {
    public static int TAB_CODE = -1;
    public static Boolean TAB_FLAG;
}
