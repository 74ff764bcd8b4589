/*
 * Mutable entry and flag pair; both constructors leave the defaults null and false.
 */
package app.messaging;

public final class EmbBFlag {

    public FlaggedEntry entry;
    public boolean flag;

    public EmbBFlag() {}

    public EmbBFlag(int unused) {}
}
