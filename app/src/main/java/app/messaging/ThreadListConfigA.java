/*
 * Empty LogParams2 subclass; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class ThreadListConfigA extends LogParams2 {
    public ThreadListConfigA() {
    }

    public ThreadListConfigA(int i) {
    }
}
