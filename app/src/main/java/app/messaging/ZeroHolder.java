/*
 * Holds one shared UriOptions built with argument 0.
 */
package app.messaging;

public abstract class ZeroHolder {
    public static final UriOptions zero = new UriOptions(0);
}
