/*
 * Mutable Number and String pair; both constructors leave the fields null.
 */
package app.messaging;

public final class NumberHolder5 {
    public Number number;
    public String string;

    public NumberHolder5() {
        this.number = null;
        this.string = null;
    }

    public NumberHolder5(int i) {}
}
