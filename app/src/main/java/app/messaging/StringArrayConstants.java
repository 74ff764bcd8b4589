/*
 * Shares one zero-length String array, which has no elements that could be changed.
 */
package app.messaging;

public interface StringArrayConstants {
    public static final String[] EMPTY_ARRAY = new String[0];
}
