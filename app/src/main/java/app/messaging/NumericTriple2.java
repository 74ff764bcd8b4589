/*
 * Three nullable Number fields; both constructors leave them null, and the int argument is
 * ignored.
 */
package app.messaging;

public final class NumericTriple2 {
    public Number first;
    public Number second;
    public Number third;

    public NumericTriple2() {
        first = null;
        second = null;
        third = null;
    }

    public NumericTriple2(int i) {}
}
