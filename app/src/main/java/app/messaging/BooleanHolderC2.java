/*
 * Keeps a mutable boolean, false until set; neither constructor assigns it.
 */
package app.messaging;

public final class BooleanHolderC2 {

    public boolean flag;

    public BooleanHolderC2() {}

    public BooleanHolderC2(int i) {}
}
