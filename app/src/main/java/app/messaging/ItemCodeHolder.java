/*
 * Static item code that starts at -1, with a Boolean flag that starts null.
 */
package app.messaging;

public abstract class ItemCodeHolder {
    public static int ITEM_CODE = -1;
    public static Boolean ITEM_FLAG;
}
