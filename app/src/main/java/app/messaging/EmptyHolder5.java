/*
 * Stateless holder; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyHolder5 {
    public EmptyHolder5() {}

    public EmptyHolder5(int i) {}
}
