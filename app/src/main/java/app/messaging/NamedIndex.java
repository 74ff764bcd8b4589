/*
 * Mutable index and name pair; both constructors leave index 0 and name null.
 */
package app.messaging;

public final class NamedIndex {

    public int index;
    public String name;

    public NamedIndex() {}

    public NamedIndex(int unused) {}
}
