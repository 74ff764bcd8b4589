/*
 * Mutable holder for a boxed Boolean, so the flag can be null as well as true or false.
 */
package app.messaging;

public final class BooleanHolder14 {
    public Boolean flag;

    public BooleanHolder14() {}

    public BooleanHolder14(int i) {}
}
