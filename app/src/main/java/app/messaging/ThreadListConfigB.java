/*
 * LogParams2 subclass with no state; both constructors ignore their arguments.
 */
package app.messaging;

public final class ThreadListConfigB extends LogParams2 {
    public ThreadListConfigB() {
    }

    public ThreadListConfigB(int i) {
    }
}
