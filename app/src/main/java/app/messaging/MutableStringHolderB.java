/*
 * Mutable String slot, null until assigned; the int constructor sets nothing.
 */
package app.messaging;

public final class MutableStringHolderB {
    public String value;

    public MutableStringHolderB() {}

    public MutableStringHolderB(int i) {}
}
