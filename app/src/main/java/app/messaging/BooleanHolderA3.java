/*
 * Keeps a mutable boolean, false until set; neither constructor assigns it.
 */
package app.messaging;

public final class BooleanHolderA3 {

    public boolean flag;

    public BooleanHolderA3() {}

    public BooleanHolderA3(int i) {}
}
