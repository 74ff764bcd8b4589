/*
 * Shares static int and Boolean caches; the int starts at -1, the Boolean null.
 */
package app.messaging;

public abstract class FlagHolder24 {
    public static int intCache;
    public static Boolean boolCache;

    static {
        intCache = -1;
    }
}
