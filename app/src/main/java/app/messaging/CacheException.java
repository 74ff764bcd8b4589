/*
 * Checked exception that carries only a message string and accepts no cause.
 */
package app.messaging;

public final class CacheException extends Exception {
    public CacheException(String str) {
        super(str);
    }
}
