/*
 * Static page code that starts at -1, with a Boolean flag that starts null.
 */
package app.messaging;

public abstract class PageCodeHolder {
    public static int PAGE_CODE = -1;
    public static Boolean PAGE_FLAG;
}
