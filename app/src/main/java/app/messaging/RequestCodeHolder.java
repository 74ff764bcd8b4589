/*
 * Static request code that starts at -1, with a cached Boolean that starts null.
 */
package app.messaging;

public abstract class RequestCodeHolder {
    public static Boolean CACHED_FLAG;
    public static int REQUEST_CODE = -1;
}
