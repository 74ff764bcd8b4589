/*
 * Pairs a name with a long size, as plain data with no methods.
 */
package app.messaging;

public final class SizedName {
    public long size;
    public String name;
}
