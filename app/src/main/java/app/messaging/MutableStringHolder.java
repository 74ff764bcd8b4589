/*
 * Mutable String slot that stays null until assigned, since neither constructor sets it.
 */
package app.messaging;

public final class MutableStringHolder {
    public String value;

    public MutableStringHolder() {}

    public MutableStringHolder(int i) {}
}
