/*
 * Static row code that starts at -1, with a Boolean flag that starts null.
 */
package app.messaging;

public abstract class RowCodeHolder {
    public static int ROW_CODE = -1;
    public static Boolean ROW_FLAG;
}
