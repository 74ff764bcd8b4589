/*
 * Static view code that starts at -1, with a Boolean flag that starts null.
 */
package app.messaging;

public abstract class ViewCodeHolder {
    public static int VIEW_CODE = -1;
    public static Boolean VIEW_FLAG;
}
