/*
 * Wraps a String array reference, which starts null because the class allocates no array.
 */
package app.messaging;

public final class StringArrayHolder2 {
    public String[] strings;
}
