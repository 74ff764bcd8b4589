/*
 * Mutable pair of a string holder and a text value, both null until assigned.
 */
package app.messaging;

public final class LuHolder {
    public KfxStringHolder stringHolder;
    public String text;

    public LuHolder() {}

    public LuHolder(int i) {}
}
