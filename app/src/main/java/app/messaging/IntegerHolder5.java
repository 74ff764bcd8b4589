/*
 * Keeps a mutable Integer, null until assigned; neither constructor sets it.
 */
package app.messaging;

public final class IntegerHolder5 {

    public Integer value;

    public IntegerHolder5() {}

    public IntegerHolder5(int i) {}
}
