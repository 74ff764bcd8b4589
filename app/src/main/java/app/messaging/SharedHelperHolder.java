/*
 * Exposes one SharedHelper instance, created once when the class initializes.
 */
package app.messaging;

public abstract class SharedHelperHolder {
    public static final SharedHelper sharedHelper = new SharedHelper();

}
