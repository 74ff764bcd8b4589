/*
 * Field-less destination; EMPTY holds a prebuilt instance made with the int constructor.
 */
package app.messaging;

public final class EmptyResult2 extends Destination {
    public static final EmptyResult2 EMPTY = new EmptyResult2(0);

    public EmptyResult2() {
    }

    public EmptyResult2(int ignored) {
    }
}
