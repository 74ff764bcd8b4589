/*
 * Mutable String holder; both constructors leave text null.
 */
package app.messaging;

public final class StringBox {
    public String text;

    public StringBox() {}

    public StringBox(int i) {}
}
