/*
 * Mutable holder for one ThreadRenderData; the int constructor ignores its argument.
 */
package app.messaging;

public final class MutableHolder2 {
    public ThreadRenderData item;

    public MutableHolder2() {}

    public MutableHolder2(int i) {}
}
