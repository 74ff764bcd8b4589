/*
 * Holds one shared, mutable Boolean that is null until some caller assigns it.
 */
package app.messaging;

public final class CachedBoolean {
    public static Boolean value = null;
}
