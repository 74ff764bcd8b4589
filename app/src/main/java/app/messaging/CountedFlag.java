/*
 * Mutable count and flag pair; both constructors leave the defaults 0 and false.
 */
package app.messaging;

public final class CountedFlag {

    public int count;
    public boolean flag;

    public CountedFlag() {}

    public CountedFlag(int unused) {}
}
