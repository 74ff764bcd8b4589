/*
 * Keeps a mutable boolean, false until set; the int argument is unused.
 */
package app.messaging;

public final class BooleanHolderD {

    public boolean flag;

    public BooleanHolderD() {}

    public BooleanHolderD(int i) {}
}
