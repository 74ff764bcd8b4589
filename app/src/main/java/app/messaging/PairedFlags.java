/*
 * Mutable holder of two Long values, a Boolean and a primitive flag.
 */
package app.messaging;

public final class PairedFlags {
    public Long first;
    public Long second;
    public Boolean value;
    public boolean flag;

    public PairedFlags() {
        first = null;
        second = null;
        value = null;
    }

    /**
     * The int is ignored; flag defaults to false under both constructors.
     */
    public PairedFlags(int i) {}
}
